import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/** One test for each job of shared/JOBS.md, through the bot as Main starts it. */
public class JobsTest {

	@Before
	public void setUp() throws Exception {
		// Field changes made through Bot.set last only until this reset runs the client's init
		// again over the world file.
		Bot.reset();
	}

	private static JFrame window() {
		// The frame is found as the window that holds the client applet, since GUI adds the client
		// to it.
		return (JFrame) SwingUtilities.getWindowAncestor(Bot.client());
	}

	@Test
	public void startOpensOneWindowWithClientDebugAreaAndControls() {
		int showing = 0;
		for (Frame frame : Frame.getFrames())
			showing += frame.isShowing() ? 1 : 0;
		// Only showing frames are counted, so the bot must show exactly one window.
		assertEquals(1, showing);
		assertEquals("org.rscangel.client.mudclient", Bot.client().getClass().getName());
		assertTrue(Bot.client().isShowing() && GUI.debug.isShowing());
		for (String control : new String[] { "Start Script", "Stop Script", "Auto Login" })
			assertTrue(control, Bot.find(window(), javax.swing.AbstractButton.class, control).isShowing());
	}

	@Test
	public void scriptRunsTopToBottomAgainUntilAnUnknownCommand() throws Exception {
		// The second pass creates a variable named 1, n's value; the third fails.
		String out = Bot.run("ECHO(Top)", "@skip@", "  createvar(n,1)");
		// Errors count lines from 0: createvar is the script's third line and is reported as 2.
		// The echoed text comes out in lower case, and leading spaces before a command are
		// accepted.
		assertEquals("top\ntop\ntop\nError on line: 2 (Variable already exists.)\n", out);
		assertTrue(GUI.debug.getText().startsWith("Script Started\n"));
		assertTrue(GUI.debug.getText().endsWith("Script Stopped.\n"));
		// The empty line is passed over, and stop prints its argument before ending the run.
		assertEquals("a\nb\n", Bot.run("echo(a)", "", "stop(b)"));
		out = Bot.run("echo(a)", "bogus(1)", "echo(b)");
		assertFalse(out.contains("b"));
		assertTrue(GUI.debug.getText().contains("Error on line: 1 (Method doesen't exist.)"));
	}

	@Test
	public void stopScriptEndsTheRun() throws Exception {
		Bot.start("wait(50)");
		// Because the script runs again from the top, the repeated waits keep it running after 200
		// ms.
		Thread.sleep(200);
		assertTrue(Script.scriptRunning());
		Bot.press(window(), "Stop Script");
		// The test presses OK on the dialog titled Script before it checks that the run has ended.
		Bot.press(Bot.dialog("Script"), "OK");
		assertFalse(Script.scriptRunning());
	}

	@Test
	public void autoLoginLogsInWithLastUserOrStopsAndIsKeptInSettings() throws Exception {
		JCheckBox box = Bot.find(window(), JCheckBox.class, "Auto Login");
		assertFalse(box.isSelected());
		Bot.set("pussy", "int", 0);
		Bot.press(window(), "Auto Login");
		try {
			assertTrue(Script.autoLogin);
			assertTrue(new String(Files.readAllBytes(new File("settings.ini").toPath())).contains("autologin=true"));
			assertEquals("login: tester\nin\nx\n", Bot.run("echo(in)", "stop(x)"));
		} finally {
			// Unticking in finally restores autologin=false for later tests and for settings.ini,
			// even if an assertion fails.
			Bot.press(window(), "Auto Login");
		}
		assertTrue(new String(Files.readAllBytes(new File("settings.ini").toPath())).contains("autologin=false"));
		Bot.set("pussy", "int", 0);
		// Logged out with auto login off, the script prints nothing and is stopped, with the
		// reason shown in debug.
		assertEquals("", Bot.run("echo(in)"));
		assertTrue(GUI.debug.getText().contains("Auto login disabled: Script stopped"));
	}

	@Test
	public void settingsNameTheClientAndAutoLoginReadAtStart() throws Exception {
		assertEquals(new File("stubs/target/client.jar").toURI().toURL(),
				((URLClassLoader) Main.getLoader().getLoader()).getURLs()[0]);
		assertFalse(Script.autoLogin);
	}

	@Test
	public void addToDebugShowsInTheWindow() {
		GUI.addToDebug("a debug line");
		assertEquals("a debug line\n", GUI.debug.getText());
	}

	@Test
	public void walkSendsWalkPacketsUntilThePlayerIsThere() throws Exception {
		assertEquals("packet 132: 125 430\nx\n", Bot.run("walkto(125,430)", "stop(x)"));
		assertEquals(125, Methods.getX());
		// The player stays at 125 between runs, so this walk starts there and is sent as two
		// packets: the first stops at 144, the next at 150.
		assertEquals("packet 132: 144 430\npacket 132: 150 430\nx\n", Bot.run("walkto(150,430)", "stop(x)"));
	}

	@Test
	public void positionTestsJump() throws Exception {
		// The world puts the player at 120,430. Area corners count as inside, so 110..120 contains
		// 120 while 121..130 does not.
		assertTrue(Bot.jumps("ifatgoto(120,430,@yes@)"));
		assertTrue(Bot.jumps("ifnotatgoto(120,431,@yes@)"));
		assertTrue(Bot.jumps("ifinareagoto(110,420,120,430,@yes@)"));
		assertFalse(Bot.jumps("ifinareagoto(121,420,130,430,@yes@)"));
		assertTrue(Bot.jumps("ifnotinareagoto(110,431,130,440,@yes@)"));
	}

	@Test
	public void bankSendsPacketsAndJumps() throws Exception {
		assertEquals("packet 198: 995 100\n", Bot.command("deposit(995,100)"));
		assertEquals("packet 183: 440 10\n", Bot.command("withdraw(440,10)"));
		// The whole-count commands send counts read from the world, 3 and 1000 here.
		assertEquals("packet 198: 440 3\n", Bot.command("depositall(440)"));
		assertEquals("packet 183: 436 1000\n", Bot.command("withdrawall(436)"));
		// The bank holds 20 of 440, and both comparisons are strict: higher than 19 and lower than
		// 21.
		assertTrue(Bot.jumps("ifbankcounthighergoto(440,19,@yes@)"));
		assertTrue(Bot.jumps("ifbankcountlowergoto(440,21,@yes@)"));
		assertTrue(Bot.jumps("ifinbankgoto(@yes@)"));
		assertFalse(Bot.jumps("ifnotinbankgoto(@yes@)"));
	}

	@Test
	public void inventorySendsSlotsAndJumps() throws Exception {
		// Packets carry inventory slots, not item ids: 995 is in slot 1, 440 in slot 2 and 436 in
		// slot 3.
		assertEquals("packet 89: 1\n", Bot.command("useitem(995)"));
		assertEquals("packet 27: 2 3\n", Bot.command("useitemonitem(440,436)"));
		assertEquals("packet 147: 3\n", Bot.command("drop(436)"));
		assertFalse(Bot.jumps("ifbagfullgoto(@yes@)"));
		assertTrue(Bot.jumps("ifnotbagfullgoto(@yes@)"));
		assertTrue(Bot.jumps("ifwearinggoto(1351,@yes@)"));
		assertTrue(Bot.jumps("ifnotwearinggoto(995,@yes@)"));
	}

	@Test
	public void objectsWalkThereAndSendPackets() throws Exception {
		// The walk uses area-relative tiles (22,32), while the packet uses world tiles (122,432).
		// The packet's last value varies, so it is matched only as digits.
		assertTrue(Bot.command("atobject(97)").matches("walk to object: 22 32 0 97\npacket 51: 122 432 \\d+\n"));
		assertEquals("walk to object: 18 28 1 3\npacket 94: 118 428 1\n", Bot.command("useitemonobject(995,3)"));
		// This command only prints a notice that it is disabled.
		assertTrue(Bot.command("atobject2(97)").startsWith("AtObject2(int) is currently disabled."));
	}

	@Test
	public void groundItemTestsJump() throws Exception {
		// With a third argument, the item on the tile must match it: 20 matches at 121,430 and 21
		// does not.
		assertTrue(Bot.jumps("ifitematgoto(121,430,@yes@)"));
		assertTrue(Bot.jumps("ifitematgoto(121,430,20,@yes@)"));
		assertTrue(Bot.jumps("ifnotitematgoto(121,430,21,@yes@)"));
		assertTrue(Bot.jumps("ifnotitematgoto(120,430,@yes@)"));
	}

	@Test
	public void npcsWalkThereAndSendTheirServerIndex() throws Exception {
		// Each NPC packet carries the NPC's server index (5 or 7), not the id the command was
		// given.
		assertEquals("walk path: 20 30 23 31 true\npacket 73: 5\n", Bot.command("attacknpc(11)"));
		assertEquals("walk path: 20 30 19 29 true\npacket 177: 7\n", Bot.command("talktonpc(65)"));
		assertEquals("walk path: 20 30 23 31 true\npacket 74: 5\n", Bot.command("thievenpc(11)"));
		assertFalse(Bot.jumps("ifincombatgoto(@yes@)"));
		Bot.set("ass", "int", 500);
		// A combat timer of 500 counts as being in combat, and attacknpc then sends nothing.
		assertEquals("", Bot.command("attacknpc(11)"));
		assertTrue(Bot.jumps("ifincombatgoto(@yes@)"));
		assertFalse(Bot.jumps("ifnotincombatgoto(@yes@)"));
	}

	@Test
	public void questionMenuAnswersAndJumps() throws Exception {
		assertEquals("packet 154: 1\n", Bot.command("answer(1)"));
		assertTrue(Bot.jumps("ifinquestmenugoto(@yes@)"));
		// H false hides the question menu that the world file shows.
		Bot.set("H", "boolean", false);
		assertTrue(Bot.jumps("ifnotinquestmenugoto(@yes@)"));
	}

	@Test
	public void statAndFatigueTestsJump() throws Exception {
		// Comparisons are strict, so the world holds 25 hitpoints, stat 3 at a level of 30,
		// current stat 2 at 18 and fatigue 25.
		assertTrue(Bot.jumps("ifhphighergoto(24,@yes@)"));
		assertFalse(Bot.jumps("ifhplowergoto(25,@yes@)"));
		assertTrue(Bot.jumps("ifstathighergoto(3,29,@yes@)"));
		assertTrue(Bot.jumps("ifstatlowergoto(3,31,@yes@)"));
		assertTrue(Bot.jumps("ifcurstathighergoto(2,17,@yes@)"));
		assertTrue(Bot.jumps("ifcurstatlowergoto(2,19,@yes@)"));
		assertTrue(Bot.jumps("iffatiguehighergoto(24,@yes@)"));
		assertTrue(Bot.jumps("iffatiguelowergoto(26,@yes@)"));
	}

	@Test
	public void fightModeIsSentThenSetAndJumps() throws Exception {
		// The packet is sent first, and then the fight mode read back is 2.
		assertEquals("packet 42: 2\n", Bot.command("setfightmode(2)"));
		assertEquals(2, Methods.getFightMode());
		assertTrue(Bot.jumps("iffightmodegoto(2,@yes@)"));
		assertTrue(Bot.jumps("ifnotfightmodegoto(1,@yes@)"));
	}

	@Test
	public void sleepAndShopTestsJump() throws Exception {
		assertTrue(Bot.jumps("ifnotsleepinggoto(@yes@)"));
		assertTrue(Bot.jumps("ifnotinshopgoto(@yes@)"));
		// chat marks the player as sleeping and Z marks a shop as open.
		Bot.set("chat", "boolean", true);
		Bot.set("Z", "boolean", true);
		assertTrue(Bot.jumps("ifsleepinggoto(@yes@)"));
		assertTrue(Bot.jumps("ifinshopgoto(@yes@)"));
	}

	@Test
	public void chatSendsTheTextButNotShortOrReservedWords() throws Exception {
		// "String Added." is printed before the packet. A one-letter text and the word debug send
		// nothing.
		assertEquals("String Added.\npacket 90: hello\n", Bot.command("usechatcommand(hello)"));
		assertEquals("", Bot.command("usechatcommand(a)"));
		assertEquals("", Bot.command("usechatcommand(debug)"));
	}

	@Test
	public void flowJumpsWaitsEchoesAndStops() throws Exception {
		// The goto skips echo(two), and stop ends the run before echo(four).
		assertEquals("one\nthree\n", Bot.run("echo(one)", "goto(@skip@)", "echo(two)", "@skip@",
				"wait(10)", "waitrand(10,20)", "stop(three)", "echo(four)"));
	}

	@Test
	public void variablesReplaceArgumentsAndComeFromTheInputDialog() throws Exception {
		// After deletevar, nothing replaces n, so echo prints the name itself.
		assertEquals("5\n6\nn\nend\n", Bot.run("createvar(n,5)", "echo(n)", "setvar(n,6)", "echo(n)",
				"deletevar(n)", "echo(n)", "stop(end)"));
		// Each createvarjoption shows an Input dialog. The typed 7 becomes n's value.
		Bot.start("createvarjoption(n,name?)", "echo(n)", "createvarjoption(m)", "echo(after)");
		Bot.answer(Bot.dialog("Input"), "7", "OK");
		Bot.answer(Bot.dialog("Input"), null, "Cancel");
		Bot.press(Bot.dialog("Script"), "OK");
		// Cancelling the second dialog gives null, which stops the run with this message.
		assertEquals("7\nScript Stopped. (Created variable was null)\n", Bot.out.toString());
	}
}
