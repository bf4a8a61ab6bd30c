/*
 * Builds the bot's one window, with the client applet in the centre and, below it, a read-only
 * debug area above a row of script controls. Start Script asks for a file, hands the parsed script
 * to Script and starts it. Stop Script calls Script.stop. The Auto Login box writes
 * Script.autoLogin and saves it to the settings at once. Main must have created its Loader before
 * this constructor runs, because the client is taken from it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The bot's window: the client, the debug area and the script controls. The client's size is set
 * through its preferred size only, since resizing an applet calls its stub.
 */
public class GUI extends JFrame {

	/**
	 * Static, so that addToDebug and the tests reach it without a reference to the frame; 8 rows
	 * by 60 columns only sets its preferred size for pack.
	 */
	static final JTextArea debug = new JTextArea(8, 60);

	public GUI(final SettingsHandler settings) {
		super("Bot");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Applet client = Main.getLoader().getMudclient();
		client.setPreferredSize(new Dimension(512, 346));
		add(client, BorderLayout.CENTER);

		JButton start = new JButton("Start Script");
		start.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser(new File("."));
				// Cancelling or closing the chooser leaves the current script and its run
				// untouched.
				if (chooser.showOpenDialog(GUI.this) != JFileChooser.APPROVE_OPTION)
					return;
				Script.setScript(Script.getScript(chooser.getSelectedFile()));
				Script.start();
			}
		});
		JButton stop = new JButton("Stop Script");
		stop.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Script.stop();
			}
		});
		final JCheckBox autoLogin = new JCheckBox("Auto Login", Script.autoLogin);
		autoLogin.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Script.autoLogin = autoLogin.isSelected();
				// Stored as "true" or "false", which Main reads back with equalsIgnoreCase on the
				// next start.
				settings.setValue("autologin", String.valueOf(Script.autoLogin));
				settings.save();
			}
		});
		JPanel controls = new JPanel();
		controls.add(start);
		controls.add(stop);
		controls.add(autoLogin);

		debug.setEditable(false);
		JPanel bottom = new JPanel(new BorderLayout());
		bottom.add(new JScrollPane(debug), BorderLayout.CENTER);
		bottom.add(controls, BorderLayout.SOUTH);
		add(bottom, BorderLayout.SOUTH);
		pack();
		setVisible(true);
		// The client is initialised and started only after pack and setVisible, so it starts
		// inside a frame that is already showing.
		client.init();
		client.start();
	}

	public static void addToDebug(String s) {
		debug.append(s + "\n");
	}
}
