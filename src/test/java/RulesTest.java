import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** The rules and error paths that the jobs rest on. */
public class RulesTest {

	@Before
	public void setUp() throws Exception {
		Bot.reset();
	}

	@Test
	public void argumentsDropSpacesAndKeepEmptyOnes() {
		// Spaces are removed. An empty argument list gives one empty argument, and empty ones keep
		// their place.
		assertArrayEquals(new String[] { "10", "20" }, Script.getArgs("walkto(10, 20)"));
		assertArrayEquals(new String[] { "" }, Script.getArgs("stop()"));
		assertArrayEquals(new String[] { "", "1" }, Script.getArgs("a(,1)"));
	}

	@Test
	public void labelsMatchWithOrWithoutAtAndAMissingOneIsPassed() throws Exception {
		// goto(a) finds "@a@", and a label that is not present lets the run go on to the next
		// line.
		assertEquals("yes\n", Bot.run("goto(a)", "echo(no)", "@a@", "goto(missing)", "stop(yes)"));
	}

	@Test
	public void variablesAreClearedBetweenRunsAndTheirErrorsStop() throws Exception {
		// The runs go without a reset in between, so Script itself must clear the variables, or
		// the second createvar would fail.
		for (int run = 0; run < 3; run++)
			assertEquals("5\ndone\n", Bot.run("createvar(n,5)", "echo(n)", "stop(done)"));
		// setvar on an unknown variable stops the run, and its error shows only in the debug area.
		assertEquals("", Bot.run("setvar(m,1)", "echo(after)"));
		assertTrue(GUI.debug.getText().contains("Error on line: 0 (Variable doesen't exist.)"));
		// deletevar's error is printed as output too, again counting lines from 0.
		assertEquals("Error on line: 0 (Variable doesen't exist.)\n", Bot.run("deletevar(m)", "echo(after)"));
	}

	@Test
	public void refusedBankQuestionAndFightModeCommandsSendNothing() throws Exception {
		// A refused command prints nothing and so sends no packet.
		assertEquals("", Bot.command("withdraw(440,5)"));
		assertEquals("", Bot.command("withdraw(440,100)"));
		assertEquals("", Bot.command("deposit(440,10)"));
		assertEquals("", Bot.command("answer(2)"));
		assertEquals("", Bot.command("setfightmode(4)"));
		assertEquals("", Bot.command("setfightmode(1)"));
		// With the bank closed, even the amounts that JobsTest accepts are refused.
		Bot.set("D", "boolean", false);
		assertEquals("", Bot.command("withdraw(440,10)"));
		assertEquals("", Bot.command("deposit(995,10)"));
	}

	@Test
	public void theOtherReadersFindTheirClientMembers() throws Exception {
		assertEquals(0, Methods.getExpGained() + Methods.getPlayerCount() + Methods.getSellPriceModifier()
				+ Methods.getBuyPriceModifier() + Methods.getShopItems().length + Methods.getShopItemCount().length
				+ Methods.getStatExp().length + Methods.getExperience().length);
		assertFalse(Methods.isPrayerOn(0) || Methods.isDoorAt(1, 1) || Methods.systemUpdate());
		assertEquals(2, Methods.getQuestMenuCount());
		assertEquals(1, Methods.isObjectAt(118, 428));
		assertEquals(20, Methods.getGroundItemByID(20)[3]);
		assertEquals("secret", Methods.getCurrentPass());
		// Positions are kept in 128ths of a tile, and 64 places the player in the middle of tile
		// 20.
		assertEquals(20 * 128 + 64, Methods.getCurrentX(Methods.getOurPlayer()));
		assertFalse(Methods.error);
	}

	@Test
	public void declaredFieldIsChosenByNameAndType() throws Exception {
		Class<?> cl = Bot.client().getClass();
		// The client has two fields named ass, and the type chooses between them.
		assertEquals(int.class, Main.getDeclaredField(cl, "ass", "int").getType());
		assertEquals(int[].class, Main.getDeclaredField(cl, "ass", "int[]").getType());
		assertEquals("org.rscangel.client.f",
				Main.getDeclaredField(cl, "Autocompleter_spinner", "org.rscangel.client.f").getType().getName());
		try {
			// look exists, but as f[], so the type f does not match and the lookup throws.
			Main.getDeclaredField(cl, "look", "org.rscangel.client.f");
			fail();
		} catch (NoSuchFieldException e) {
		}
	}

	@Test
	public void settingsSplitAtFirstEqualsMarkEmptyValuesAndSaveOnlyChanges() throws Exception {
		File file = File.createTempFile("settings", ".ini");
		Files.write(file.toPath(), "a=b=c\nEmpty=\n".getBytes());
		SettingsHandler settings = new SettingsHandler(file.getPath());
		settings.load();
		// Keys match whatever their case, and a line is split only at its first equals mark.
		assertEquals("b=c", settings.getValue("A"));
		// An empty value is read as NOT_SET and is saved back as that.
		assertEquals("NOT_SET", settings.getValue("empty"));
		settings.save();
		assertEquals("a=b=c\nEmpty=NOT_SET", new String(Files.readAllBytes(file.toPath())));

		Files.write(file.toPath(), "x=1".getBytes());
		settings = new SettingsHandler(file.getPath());
		settings.load();
		// addKey alone does not count as a change, so the save below keeps the file as it was
		// edited on disk.
		settings.addKey("new", "v");
		Files.write(file.toPath(), "x=2".getBytes());
		settings.save();
		assertEquals("x=2", new String(Files.readAllBytes(file.toPath())));
		// After a real change, save writes the key, keeping its original case, together with the
		// added key.
		assertTrue(settings.setValue("X", "3"));
		settings.save();
		assertEquals("x=3\nnew=v", new String(Files.readAllBytes(file.toPath())));
	}
}
