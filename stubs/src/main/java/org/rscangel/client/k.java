package org.rscangel.client;

/**
 * Stand-in for the game client (see README.md): the declared type of the client's stream. The
 * stream itself is an n.
 */
public class k {
}
