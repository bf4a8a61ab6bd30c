import java.applet.Applet;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads the client from its jar through a class loader of its own, so that the client is never
 * on the bot's class path.
 */
public class Loader {

	private URLClassLoader loader;
	private Applet mudclient;

	public Loader(String jar) throws Exception {
		loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() });
		mudclient = (Applet) loader.loadClass("org.rscangel.client.mudclient").newInstance();
		mudclient.setStub(new StubHandler());
	}

	public ClassLoader getLoader() {
		return loader;
	}

	public Applet getMudclient() {
		return mudclient;
	}
}
