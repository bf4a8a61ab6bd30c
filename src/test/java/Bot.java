import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Starts the bot once, as its README does, over the stand-in client and its example world, and
 * runs scripts through it. What the bot and the stand-in print is kept in out.
 */
public class Bot {

	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Starts the bot on first use; then reloads the world and clears what a test leaves. */
	static synchronized void reset() throws Exception {
		if (Main.getLoader() == null) {
			System.setProperty("world", "stubs/world.properties");
			System.setOut(new PrintStream(out, true));
			Main.main(new String[0]);
		}
		client().init();
		Methods.error = false;
		Script.variables.clear();
		GUI.debug.setText("");
		out.reset();
	}

	static Applet client() {
		return Main.getLoader().getMudclient();
	}

	static void set(String name, String type, Object value) throws Exception {
		java.lang.reflect.Field field = Main.getDeclaredField(client().getClass(), name, type);
		field.setAccessible(true);
		field.set(client(), value);
	}

	/** Starts the lines as a script file from Start Script would. */
	static void start(String... lines) throws Exception {
		File file = File.createTempFile("script", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), Arrays.asList(lines));
		out.reset();
		Script.setScript(Script.getScript(file));
		Script.start();
	}

	/** Runs the lines as a script until its stop dialog shows. */
	static String run(String... lines) throws Exception {
		start(lines);
		press(dialog("Script"), "OK");
		Thread.sleep(50);
		return out.toString();
	}

	/** Whether the command, given @yes@ as its label, jumps. */
	static boolean jumps(String command) throws Exception {
		return run(command, "stop(no)", "@yes@", "stop(yes)").contains("yes");
	}

	static String command(String command) throws Exception {
		out.reset();
		Script.handleCommand(command);
		return out.toString();
	}

	static JDialog dialog(String title) throws Exception {
		for (int i = 0; i < 1500; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()
						&& title.equals(((JDialog) window).getTitle()))
					return (JDialog) window;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no dialog " + title);
	}

	/** Types the text, if any, into the dialog's field and presses its button. */
	static void answer(JDialog dialog, String text, String button) throws Exception {
		if (text != null)
			find(dialog, JTextField.class, null).setText(text);
		press(dialog, button);
	}

	static void press(Container container, String text) throws Exception {
		final AbstractButton button = find(container, AbstractButton.class, text);
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				button.doClick();
			}
		});
	}

	static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)
					&& (text == null || text.equals(((AbstractButton) c).getText())))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
