/*
 * An applet stub that supports none of its calls. Each of its six methods shows a dialog naming
 * itself and then exits the program with status 1, so an applet that asks its stub for anything
 * ends the process.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JOptionPane;

public class StubHandler implements AppletStub {

	@Override
	public void appletResize(int width, int height) {
		JOptionPane.showMessageDialog(null, "appletResize");
		System.exit(1);
	}

	@Override
	public AppletContext getAppletContext() {
		JOptionPane.showMessageDialog(null, "getAppletContext");
		System.exit(1);
		return null;
	}

	@Override
	public URL getCodeBase() {
		JOptionPane.showMessageDialog(null, "getCodeBase");
		System.exit(1);
		return null;
	}

	@Override
	public URL getDocumentBase() {
		JOptionPane.showMessageDialog(null, "getDocumentBase");
		System.exit(1);
		return null;
	}

	@Override
	public String getParameter(String name) {
		JOptionPane.showMessageDialog(null, "getParameter");
		System.exit(1);	
		return null;
	}

	@Override
	public boolean isActive() {
		JOptionPane.showMessageDialog(null, "isActive");
		System.exit(1);
		return false;
	}

}
