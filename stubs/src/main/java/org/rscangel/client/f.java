package org.rscangel.client;

/**
 * Stand-in for the game client (see README.md): a mob, an NPC or a player.
 */
public class f {

	int E; // sprite
	int B; // x in 128ths of a tile, from the area's corner
	int C; // y in 128ths of a tile, from the area's corner
	int random; // server index
	int type;
}
