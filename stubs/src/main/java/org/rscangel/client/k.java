// Stand-in for the game client, which can't be had here (see README.md).
package org.rscangel.client;

/**
 * The declared type of the client's stream. The stream itself is an n.
 */
public class k {
}
