// Stand-in for the game client, which can't be had here (see README.md).
package org.rscangel.client;

/**
 * A mob, an NPC or a player.
 */
public class f {

	int E; // sprite
	int B; // x in 128ths of a tile, from the area's corner
	int C; // y in 128ths of a tile, from the area's corner
	int random; // server index
	int type;
}
