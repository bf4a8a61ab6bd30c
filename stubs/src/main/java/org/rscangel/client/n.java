// Stand-in for the game client, which can't be had here (see README.md).
package org.rscangel.client;

import java.util.ArrayList;

/**
 * The stream that packets go through. There is no server: sending a packet prints it as
 * "packet N: v1 v2 ...". Packet 132 (walk) also moves the player to its x and y, as the server
 * would.
 */
public class n extends k {

	private final mudclient client;
	private int opcode;
	private final ArrayList<Object> values = new ArrayList<Object>();

	n(mudclient client) {
		this.client = client;
	}

	public void live(int opcode) {
		this.opcode = opcode;
		values.clear();
	}

	public void Autocompleter_spinner(String s) {
		values.add(s);
	}

	public void mugs(int i) {
		values.add(i);
	}

	public void look(int i) {
		values.add(i);
	}

	public void up(long l) {
		values.add(l);
	}

	public void Autocompleter_spinner(int i) {
		values.add(i);
	}

	public void Me() {
		StringBuilder line = new StringBuilder("packet " + opcode + ":");
		for (Object value : values)
			line.append(" ").append(value);
		System.out.println(line);
		if (opcode == 132) {
			client.intelligent = (Integer) values.get(0) - client.Slider;
			client.when = (Integer) values.get(1) - client.socket;
		}
		values.clear();
	}

	public void Monitor() {
		Me();
	}
}
