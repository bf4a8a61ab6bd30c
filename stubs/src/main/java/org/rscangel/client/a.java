// Stand-in for the game client, which can't be had here (see README.md).
package org.rscangel.client;

import java.applet.Applet;

/**
 * The applet that the client extends, with the stream and the login. Nothing here calls the
 * AppletStub.
 */
public class a extends Applet {

	k Autocompleter_spinner = new n((mudclient) this);

	void Autocompleter_spinner(String user, String pass, boolean reconnecting) {
		mudclient client = (mudclient) this;
		client.of = user;
		client.the = pass;
		client.pussy = 1;
		System.out.println("login: " + user);
	}
}
