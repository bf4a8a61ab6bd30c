/*
 * Runs a simple line-based automation language. getScript reads a file into lowercased, trimmed
 * lines, setScript installs them, and start executes them on a background thread until stopped.
 * Each line is either an "@label@" marker or a call such as "walkto(10,20)"; handleCommand
 * dispatches it by name after getArgs splits its arguments and variable names are replaced by
 * their values. Jumps work by switchLabel moving the shared currentLine index, which the run loop
 * then advances. The script, line index, running flag and variables are static and shared, so one
 * script runs at a time, and the run thread's finally block resets them all.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class Script {
	
	/**
	 * Index of the line being executed; read by the run loop, rewritten by switchLabel and the
	 * auto-login retry, and printed in error messages.
	 */
	private static int currentLine = 0;
	/**
	 * Volatile so that a clear from stop() or from a command is seen by the run loop at its next
	 * check.
	 */
	private static volatile boolean scriptRunning = false;
	/**
	 * Lines installed by setScript; set back to null when a run ends so that a new script can be
	 * set.
	 */
	private static String[] script = null;
	public static boolean autoLogin = false;

	public static boolean scriptRunning() {
		return scriptRunning;
	}
	
	/**
	 * Lowercases and trims each line, joins them with newlines, trims the whole text and splits it
	 * again. Leading and trailing blank lines therefore vanish, while inner blank lines stay as
	 * empty strings that handleCommand skips. Returns null if reading fails.
	 */
	public static String[] getScript(File file) {
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			String tmp = "";
			String line;
			while ((line = in.readLine()) != null) {
				line = line.toLowerCase().trim();
				tmp += line + "\n";
		}
		in.close();
		return tmp.trim().split("\n");
		} catch(Exception e){
			e.printStackTrace();
		}
	return null;
	}
	
	/**
	 * Ignored while a script is running; setScript must have installed lines first, because the
	 * loop reads script.length.
	 */
	public static void start() {
		if(scriptRunning)
			return;
		scriptRunning = true;
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
				GUI.addToDebug("Script Started");
				// The outer loop restarts from the first line each time the inner loop reaches the
				// end, so a script repeats until it is stopped or Methods.error is set.
				while(scriptRunning && !Methods.error) {
					currentLine = 0;
					while(currentLine < script.length && scriptRunning) {
						if (!Methods.loggedIn()) {
							if (Script.autoLogin) {
								Methods.login(Methods.getCurrentUser(), Methods.getCurrentPass());
								Methods.WaitRand(5000, 8000);
								Methods.Wait(5000);
								// After a login attempt this decrement cancels the increment
								// below, so the same line is retried on the next pass instead of
								// being skipped.
								currentLine -= 1;
							} else { 
								GUI.addToDebug("Auto login disabled: Script stopped");
								scriptRunning = false;
								break;
							}
						}
						else 
						if(Methods.error) {
							System.out.println("Error on line: " + (currentLine - 1));
							break;
						} else 
							handleCommand(script[currentLine]);	
						// Every pass ends with this increment, which is why switchLabel stores the
						// label's index minus one. A jump to a label at index 5 sets 4, and this
						// step lands on 5, the label line itself, which handleCommand ignores.
						currentLine++;
					}
				}
				} catch(Exception e) {
					System.out.println("Error on line: " + currentLine);
					GUI.addToDebug("(Exception) Error on line: " + currentLine);
				} finally {
					scriptRunning = false;				
					currentLine = 0;
					script = null;
					variables.clear();
					GUI.addToDebug("Script Stopped.");
					JOptionPane.showMessageDialog(null, "Script Stopped.", "Script",
							JOptionPane.INFORMATION_MESSAGE);
					Methods.error = false;
				}
			}
		});
		t.start();
	}

	
	/**
	 * Only clears the flag; the run thread finishes its current command and leaves at its next
	 * check.
	 */
	public static void stop() {
		scriptRunning = false;
	}
	
	/**
	 * Refuses a new script while one is set or running; the old one is cleared only by the run
	 * thread's finally block.
	 */
	public static void setScript(String[] s) {
		if(script == null && (!scriptRunning))
			script = s;
		else
			System.out.println("[Error]: Tried to set script, and a script was already running!");
	}
	
	public static void switchLabel(String label) {
		if(!label.startsWith("@"))
			label = "@" + label;
		if(!label.endsWith("@"))
			label = label + "@";
		for(int i = 0;i < script.length;i++) {
			if(script[i].equals(label)) {
				currentLine = i - 1;
				return;
			}
		}
	}
	
	/**
	 * Script variables by name, shared across the whole run and cleared when it ends; the commands
	 * below store their values as strings.
	 */
	public static HashMap<String, Object> variables = new HashMap<String, Object>();

	/**
	 * A duplicate name stops the script rather than overwriting the value; setvar is the way to
	 * change an existing one.
	 */
	public static void createVariable(String name, String value) {
		if (variables.containsKey(name)) {
			System.out.println("Error on line: " + currentLine + " (Variable already exists.)");
			scriptRunning = false;
			return;
		}
		variables.put(name, value);
	}

	public static void deleteVariable(String name) {
		if (!variables.containsKey(name)) {
			System.out.println("Error on line: " + currentLine + " (Variable doesen't exist.)");
			scriptRunning = false;
			return;
		}
		variables.remove(name);
	}

	/**
	 * Unlike createVariable, the name must already exist; a missing name stops the script.
	 */
	public static void setVariable(String name, Object value) {
		if (!variables.containsKey(name)) {
			GUI.addToDebug("Error on line: " + currentLine + " (Variable doesen't exist.)");
			scriptRunning = false;
			return;
		}
		variables.put(name, value);
	}

	/**
	 * A missing name stops the script and returns null.
	 */
	public static Object getVariable(String name) {
		if (!variables.containsKey(name)) {
			System.out.println("Error on line: " + currentLine + " (Variable doesen't exist.)");
			scriptRunning = false;
			return null;
		}
		return variables.get(name);
	}

	/**
	 * Each command is matched by its name together with its opening parenthesis, so "withdraw("
	 * does not match a "withdrawall(...)" line. A line that matches no command stops the script.
	 */
	public static void handleCommand(String cmd) throws Exception {
		String[] args = getArgs(cmd);
		cmd = cmd.toLowerCase();
		
		// Label lines and blank lines do nothing.
		if(cmd.startsWith("@") || cmd.endsWith("@") || cmd.isEmpty())
			return;

		// Replaces any argument exactly equal to a variable name with that variable's value.
		// Example: after createvar(n,5), the line "wait(n)" calls Wait(5). Names used as targets
		// are left alone: every argument of deletevar and the first argument of setvar.
		if (args != null && !variables.isEmpty()) {
			Iterator<String> it = variables.keySet().iterator();
			while (it.hasNext()) {
				String varName = it.next();
				Object value = variables.get(varName);
				for (int i = 0; i < args.length; i++) {
					if (cmd.startsWith("deletevar(") || (cmd.startsWith("setvar(") && i == 0)) {
						continue;
					}
					if (args[i].equals(varName)) {
						args[i] = String.valueOf(value);
						GUI.addToDebug("args[" + i + "] set to " + args[i]);
					}
				}
			}
		}

		int argCount = args.length;

		// With three arguments (x, y, label) it jumps when any ground item is on that tile; with
		// four (x, y, item, label) it jumps only for that item.
		if(cmd.startsWith("ifitematgoto(")) {
			int x = Integer.parseInt(args[0]);
			int y = Integer.parseInt(args[1]);
			if(argCount <= 3) {
				if(Methods.isGroundItemAt(x, y) != -1)
					switchLabel(args[2]);
				return;
			} else {
				if(Methods.isGroundItemAt(x, y, Integer.parseInt(args[2])))
					switchLabel(args[3]);
			}
			return;
		}
		if(cmd.startsWith("ifnotitematgoto(")) {
			int x = Integer.parseInt(args[0]);
			int y = Integer.parseInt(args[1]);
			if(argCount <= 3) {
				if(Methods.isGroundItemAt(x, y) == -1)
					switchLabel(args[2]);
				return;
			} else {
				if(!Methods.isGroundItemAt(x, y, Integer.parseInt(args[2])))
					switchLabel(args[3]);
			}
			return;
		}	
		if(cmd.startsWith("walkto(")) {
			int destX = Integer.parseInt(args[0]);
			int destY = Integer.parseInt(args[1]);
			// With four arguments, random amounts from Methods.getRand(0, offset) are added to
			// each coordinate so that the destination varies.
			if(argCount >= 4) {
				int xOffset = Integer.parseInt(args[2]);
				int yOffset = Integer.parseInt(args[3]);
				destX += Methods.getRand(0, xOffset);
				destY += Methods.getRand(0, yOffset);
			}
			Methods.simpleWalk(destX, destY);
			return;
		}
		if(cmd.startsWith("useitemonitem(")) {
			Methods.useItemOnItem(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
			return;
		}	
		if(cmd.startsWith("useitemonobject(")) {
			Methods.useItemOnObject(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
			return;
		}
		if(cmd.startsWith("ifbankcounthighergoto(")) {
			if(Methods.getBankCount(Integer.parseInt(args[0])) > Integer.parseInt(args[1]))
				switchLabel(args[2]);
			return;
		}
		if(cmd.startsWith("ifbankcountlowergoto(")) {
			if(Methods.getBankCount(Integer.parseInt(args[0])) < Integer.parseInt(args[1]))
				switchLabel(args[2]);
			return;
		}
		if(cmd.startsWith("withdrawall(")) {
			Methods.withdrawAll(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("depositall(")) {
			Methods.depositAll(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("withdraw(")) {
			Methods.withdraw(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
			return;
		}
		if(cmd.startsWith("deposit(")) {
			Methods.deposit(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
			return;
		}
		if(cmd.startsWith("ifinquestmenugoto(")) {
			if(Methods.questionMenuShowing())
				switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("ifnotinquestmenugoto(")) {
			if(!Methods.questionMenuShowing())
				switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("answer(")) {
			Methods.answer(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("goto(")) {
			switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("useitem(")) {
			Methods.useItem(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("ifsleepinggoto(")) {
			if(Methods.isSleeping()) {
				switchLabel(args[0]);
			}
			return;
		}
		if(cmd.startsWith("ifnotsleepinggoto(")) {
			if(!Methods.isSleeping()) {
				switchLabel(args[0]);
			}
			return;
		}
		if(cmd.startsWith("thievenpc(")) {
			Methods.thieveNpc(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("ifincombatgoto(")) {
			if(Methods.inCombat()) {
				switchLabel(args[0]);
			}
			return;
		}
		if(cmd.startsWith("ifnotincombatgoto(")) {
			if(!Methods.inCombat()) {
				switchLabel(args[0]);
			}
			return;
		}
		if(cmd.startsWith("attacknpc(")) {
			Methods.attackNpc(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("talktonpc(")) {
			Methods.talkToNpc(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("ifbagfullgoto(")) {
			if(Methods.isBagFull())
				switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("ifnotbagfullgoto(")) {
			if(!Methods.isBagFull())
				switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("ifwearinggoto(")) {
			if(Methods.isWearing(Integer.parseInt(args[0])))
				switchLabel(args[1]);
			return;
		}
		if(cmd.startsWith("ifnotwearinggoto(")) {
			if(!Methods.isWearing(Integer.parseInt(args[0])))
				switchLabel(args[1]);
			return;
		}
		if(cmd.startsWith("iffightmodegoto(")) {
			if(Methods.getFightMode() == Integer.parseInt(args[0]))
				switchLabel(args[1]);
			return;
		}
		if(cmd.startsWith("ifnotfightmodegoto(")) {
			if(Methods.getFightMode() != Integer.parseInt(args[0]))
				switchLabel(args[1]);
			return;
		}	
		if(cmd.startsWith("setfightmode(")) {
			Methods.setFightMode(Integer.parseInt(args[0]));
			return;
		}	
		if(cmd.startsWith("drop(")) {
			Methods.dropItem(Integer.parseInt(args[0]));
			return;
		}
		// Prints an optional message and ends the run once this command returns; close below also
		// exits the whole program with status 1.
		if(cmd.startsWith("stop(")) {
			if(args != null)
				System.out.println(args[0]);
			scriptRunning = false;
			return;
		}
		if(cmd.startsWith("close(")) {
			if(args != null)
				System.out.println(args[0]);
			scriptRunning = false;
			System.exit(1);
			return;
		}
		if(cmd.startsWith("setvar(")) {
			setVariable(args[0], args[1]);
			return;
		}
		if(cmd.startsWith("createvar(")) {
			createVariable(args[0], args[1]);
			return;
		}
		if(cmd.startsWith("deletevar(")) {
			deleteVariable(args[0]);
			return;
		}
		// Asks the user for the value, using the second argument as the prompt when it is given;
		// cancelling the dialog stops the script.
		if(cmd.startsWith("createvarjoption(")) {
			String s = null;
			if(argCount <= 1)
				s = JOptionPane.showInputDialog(null, "");
			else
				s = JOptionPane.showInputDialog(null, args[1]);
			if(s == null) {
				System.out.println("Script Stopped. (Created variable was null)");
				scriptRunning = false;
				return;
			}
			createVariable(args[0], s);
			return;
		}
		if(cmd.startsWith("waitrand(")) {
			Methods.WaitRand(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
			return;
		}
		if(cmd.startsWith("wait(")) {
			Methods.Wait(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("echo(")) {
			System.out.println(args[0]);
			return;
		}
		// Arguments are x1, y1, x2, y2, label, and the box includes its edges: with 10,20,15,25 a
		// player at 12,25 is inside, so the jump happens.
		if(cmd.startsWith("ifinareagoto(")) {
			int x = Methods.getX();
			int y = Methods.getY();
			if(x >= Integer.parseInt(args[0]) && x <= Integer.parseInt(args[2]) && y >= Integer.parseInt(args[1]) && y <= Integer.parseInt(args[3])) {
				switchLabel(args[4]);
			}
			return;
		}
		// Opposite of the box test above: it jumps when either coordinate lies outside the box.
		if(cmd.startsWith("ifnotinareagoto(")) {
			int x = Methods.getX();
			int y = Methods.getY();
			if(x < Integer.parseInt(args[0]) || x > Integer.parseInt(args[2]) || y < Integer.parseInt(args[1]) || y > Integer.parseInt(args[3])) {
				switchLabel(args[4]);
			}
			return;
		}
		if(cmd.startsWith("ifatgoto(")) {
			int x = Methods.getX();
			int y = Methods.getY();
			if(Integer.parseInt(args[0]) == x && Integer.parseInt(args[1]) == y) {
				switchLabel(args[2]);
			}
			return;
		}
		if(cmd.startsWith("ifnotatgoto(")) {
			int x = Methods.getX();
			int y = Methods.getY();
			if(Integer.parseInt(args[0]) != x || Integer.parseInt(args[1]) != y) {
				switchLabel(args[2]);
			}
			return;
		}
		if(cmd.startsWith("ifinshopgoto(")) {
			if(Methods.inShop()) {
				switchLabel(args[0]);
			}
			return;
		}
		if(cmd.startsWith("ifnotinshopgoto(")) {
			if(!Methods.inShop()) {
				switchLabel(args[0]);
			}
			return;
		}
		if(cmd.startsWith("ifhphighergoto")) {
			if(Methods.getHits() > Integer.parseInt(args[0])) {
				switchLabel(args[1]);
			}
			return;
		}
		if(cmd.startsWith("ifhplowergoto(")) {
			if(Methods.getHits() < Integer.parseInt(args[0])) {
				switchLabel(args[1]);
			}			
			return;
		}
		// The first argument indexes the array from Methods.getBaseStats, and the second is the
		// level to compare against.
		if(cmd.startsWith("ifstathighergoto(")) {
			int[] base = Methods.getBaseStats();
			if(base[Integer.parseInt(args[0])] > Integer.parseInt(args[1]))
				switchLabel(args[2]);
			return;
		}
		if(cmd.startsWith("ifstatlowergoto(")) {
			int[] base = Methods.getBaseStats();
			if(base[Integer.parseInt(args[0])] < Integer.parseInt(args[1]))
				switchLabel(args[2]);
			return;
		}
		// Same comparison, but against the array from Methods.getCurrentStats.
		if(cmd.startsWith("ifcurstathighergoto(")) {
			int[] stats = Methods.getCurrentStats();
			if(stats[Integer.parseInt(args[0])] > Integer.parseInt(args[1]))
				switchLabel(args[2]);
			return;
		}
		if(cmd.startsWith("ifcurstatlowergoto(")) {
			int[] stats = Methods.getCurrentStats();
			if(stats[Integer.parseInt(args[0])] < Integer.parseInt(args[1]))
				switchLabel(args[2]);
			return;
		}
		if(cmd.startsWith("ifinbankgoto(")) {
			if(Methods.inBank())
				switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("ifnotinbankgoto(")) {
			if(!Methods.inBank())
				switchLabel(args[0]);
			return;
		}
		if(cmd.startsWith("atobject(")) {
			Methods.atObject(Integer.parseInt(args[0]));
			return;
		}
		if(cmd.startsWith("atobject2(")) {
			System.out.println("AtObject2(int) is currently disabled.");
			System.out.println("Reason: Un Tested");
			return;
		}
		// Only text longer than one character is sent.
		if(cmd.startsWith("usechatcommand(")) {
			if(args[0].length() > 1)
				Methods.sendChatString(args[0]);
			return;
		}
		if(cmd.startsWith("iffatiguehighergoto(")) {
			if(Methods.getFatigue() > Integer.parseInt(args[0]))
				switchLabel(args[1]);
			return;
		}
		if(cmd.startsWith("iffatiguelowergoto(")) {
			if(Methods.getFatigue() < Integer.parseInt(args[0]))
				switchLabel(args[1]);
			return;
		}
		// Reached only when no command name matched.
		scriptRunning = false;
		GUI.addToDebug("Error on line: " + currentLine +" (Method doesen't exist.)");
		return;
	}
	
	/**
	 * Takes the text between the first "(" and the last ")", drops every space and splits on
	 * commas. Example: "walkto( 10, 20 )" gives ["10","20"], and "goto()" gives a single empty
	 * string. Spaces are removed even inside text, so echo(hello world) prints "helloworld", and a
	 * comma always splits.
	 */
	public static String[] getArgs(String cmd) {
		int firstParenthese = cmd.indexOf("(");
		int lastParenthese = cmd.lastIndexOf(")");
		String args = "";
		
		for(int i = firstParenthese+1;i < lastParenthese;i++) {
			String s = String.valueOf(cmd.charAt(i));
			if(!s.equals(" ")) {
				if(s.equals(","))
					args += "\n";//split
				else 
					args += s;
			}
		}
		return args.split("\n");
	}

}
