// Stand-in for the game client, which can't be had here (see README.md).
package org.rscangel.client;

import java.io.FileReader;
import java.util.Properties;

/**
 * The client: it holds the members that the bot reads, under the client's own names, and fills
 * them when the applet starts from a world file, a properties file whose path the system
 * property "world" names (stubs/world.properties is an example). There is no game and no server.
 *
 * Where the client has two fields of one name, the second ends in "$" here: the build
 * (build.RenameFields) drops the "$" from the compiled class.
 */
public class mudclient extends a {

	int pussy; // 1 when logged in
	String of; // last user
	String the; // last password
	int One; // fatigue
	long up; // experience gained
	String[] up$ = new String[0]; // question menu answers
	int pretty; // question menu answer count
	boolean H; // question menu showing
	int Fire; // player count
	int Men; // inventory count
	int[] Men$ = new int[0]; // experience
	int[] edit = new int[0]; // inventory items
	int[] remove = new int[0]; // inventory counts
	int[] mugs = new int[0]; // 1 where the inventory item is worn
	boolean D; // bank open
	int[] ass = new int[0]; // bank items
	int ass$; // combat timer
	int[] death = new int[0]; // bank counts
	boolean chat; // sleeping
	boolean Z; // shop open
	int[] Y = new int[0]; // shop items
	int[] Z$ = new int[0]; // shop counts
	int eating; // sell price modifier
	int great; // buy price modifier
	int love; // system update time
	int Slider; // area x
	int socket; // area y
	int intelligent; // section x: the player's x from the area's corner
	int when; // section y
	int by; // object count
	int[] wall = new int[0]; // object x, from the area's corner
	int[] mama = new int[0]; // object y
	int[] Monitor = new int[0]; // object id
	int[] Me = new int[0]; // object type
	int honest; // ground item count
	int[] ornament = new int[0]; // ground item x, from the area's corner
	int[] Papering = new int[0]; // ground item y
	int[] Pirate = new int[0]; // ground item type
	int awesome; // door count
	int[] text = new int[0]; // door x
	int[] Ugly$ = new int[0]; // door y
	int Ugly; // NPC count
	f[] look = new f[0]; // NPCs
	int[] F = new int[0]; // current stats
	int[] U = new int[0]; // base stats
	int[] jericho = new int[0]; // stat experience
	boolean[] Autocompleter_spinner = new boolean[0]; // prayers on
	f Autocompleter_spinner$ = new f(); // our player
	int send; // fight mode

	@Override
	public void init() {
		String path = System.getProperty("world");
		if (path == null)
			return;
		Properties world = new Properties();
		try {
			FileReader in = new FileReader(path);
			world.load(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		pussy = flag(world, "loggedIn") ? 1 : 0;
		of = world.getProperty("user");
		the = world.getProperty("password");
		Slider = number(world, "areaX");
		socket = number(world, "areaY");
		intelligent = number(world, "x") - Slider;
		when = number(world, "y") - socket;
		Autocompleter_spinner$ = mob(0, intelligent, when, 0);
		One = number(world, "fatigue");
		send = number(world, "fightMode");
		ass$ = number(world, "combatTimer");
		D = flag(world, "bankOpen");
		Z = flag(world, "shopOpen");
		H = flag(world, "questionMenu");
		chat = flag(world, "sleeping");
		String questions = world.getProperty("questions", "").trim();
		up$ = questions.isEmpty() ? new String[0] : questions.split("\\s*,\\s*");
		pretty = up$.length;
		F = column(table(world, "currentStats"), 0, 0);
		U = column(table(world, "baseStats"), 0, 0);
		int[][] inventory = table(world, "inventory");
		Men = inventory.length;
		edit = column(inventory, 0, 0);
		remove = column(inventory, 1, 0);
		mugs = column(inventory, 2, 0);
		int[][] bank = table(world, "bank");
		ass = column(bank, 0, 0);
		death = column(bank, 1, 0);
		int[][] objects = table(world, "objects");
		by = objects.length;
		Me = column(objects, 0, 0);
		wall = column(objects, 1, Slider);
		mama = column(objects, 2, socket);
		Monitor = column(objects, 3, 0);
		int[][] items = table(world, "groundItems");
		honest = items.length;
		Pirate = column(items, 0, 0);
		ornament = column(items, 1, Slider);
		Papering = column(items, 2, socket);
		int[][] npcs = table(world, "npcs");
		Ugly = npcs.length;
		look = new f[npcs.length];
		for (int i = 0; i < npcs.length; i++)
			look[i] = mob(npcs[i][0], npcs[i][1] - Slider, npcs[i][2] - socket, npcs[i][3]);
	}

	/** Walks to an object; here it only prints the call. */
	void Autocompleter_spinner(int x, int y, int id, int type) {
		System.out.println("walk to object: " + x + " " + y + " " + id + " " + type);
	}

	/** Walks a path from the section to a tile; here it only prints the call. */
	public void look(int sectionX, int sectionY, int x, int y, boolean flag) {
		System.out.println("walk path: " + sectionX + " " + sectionY + " " + x + " " + y + " " + flag);
	}

	private static boolean flag(Properties world, String key) {
		return world.getProperty(key, "false").trim().equals("true");
	}

	private static int number(Properties world, String key) {
		return Integer.parseInt(world.getProperty(key, "0").trim());
	}

	/**
	 * A list: rows split by commas, each row numbers split by spaces, four at most; a missing
	 * number is 0.
	 */
	private static int[][] table(Properties world, String key) {
		String value = world.getProperty(key, "").trim();
		if (value.isEmpty())
			return new int[0][];
		String[] rows = value.split(",");
		int[][] table = new int[rows.length][4];
		for (int i = 0; i < rows.length; i++) {
			String[] numbers = rows[i].trim().split("\\s+");
			for (int j = 0; j < numbers.length; j++)
				table[i][j] = Integer.parseInt(numbers[j]);
		}
		return table;
	}

	private static int[] column(int[][] table, int column, int minus) {
		int[] values = new int[table.length];
		for (int i = 0; i < table.length; i++)
			values[i] = table[i][column] - minus;
		return values;
	}

	private static f mob(int type, int x, int y, int index) {
		f mob = new f();
		mob.type = type;
		mob.B = x * 128 + 64;
		mob.C = y * 128 + 64;
		mob.random = index;
		return mob;
	}
}
