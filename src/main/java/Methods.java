import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class Methods {

	public static boolean error = false;

	public static void Wait(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static boolean loggedIn() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field loggedIn = Main.getDeclaredField(cl, "pussy", "int");
			loggedIn.setAccessible(true);
			int x = loggedIn.getInt(Main.getLoader().getMudclient());
			if (x == 1)
				return true;
			else
				return false;
		} catch (Exception e) {
			System.out.println("Error - loggedIn()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static int getFatigue() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field fatigue = Main.getDeclaredField(cl, "One", "int");
			fatigue.setAccessible(true);
			return fatigue.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getFatigue()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static long getExpGained() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field expGained = Main.getDeclaredField(cl, "up", "long");
			expGained.setAccessible(true);
			return expGained.getLong(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - expGained()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getPlayerCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field playerCount = Main.getDeclaredField(cl, "Fire", "int");
			playerCount.setAccessible(true);
			return playerCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getPlayerCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getInventoryCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field inventoryCount = Main.getDeclaredField(cl, "Men", "int");
			inventoryCount.setAccessible(true);
			return inventoryCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getInventoryCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static boolean isBagFull() {
		if (getInventoryCount() >= 30) {
			return true;
		}
		return false;
	}

	public static boolean inBank() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field showBank = Main.getDeclaredField(cl, "D", "boolean");
			showBank.setAccessible(true);
			return showBank.getBoolean(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - inBank()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static boolean isSleeping() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field sleep = Main.getDeclaredField(cl, "chat", "boolean");
			sleep.setAccessible(true);
			return sleep.getBoolean(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - isSleeping()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static String getCurrentUser() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field currentUser = Main.getDeclaredField(cl, "of", "String");
			currentUser.setAccessible(true);
			return (String) currentUser.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getCurrentUser()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static String getCurrentPass() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field currentPass = Main.getDeclaredField(cl, "the", "String");
			currentPass.setAccessible(true);
			return (String) currentPass.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getCurrentPass()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int getNpcCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field npcCount = Main.getDeclaredField(cl, "Ugly", "int");
			npcCount.setAccessible(true);
			return npcCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getNpcCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static boolean questionMenuShowing() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field showQuestMenu = Main.getDeclaredField(cl, "H", "boolean");
			showQuestMenu.setAccessible(true);
			return showQuestMenu.getBoolean(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - questionMenuShowing()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static int getAreaX() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field areaX = Main.getDeclaredField(cl, "Slider", "int");
			areaX.setAccessible(true);
			return areaX.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getAreaX()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getAreaY() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field areaY = Main.getDeclaredField(cl, "socket", "int");
			areaY.setAccessible(true);
			return areaY.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getAreaY()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getSectionX() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field sectionX = Main.getDeclaredField(cl, "intelligent", "int");
			sectionX.setAccessible(true);
			return sectionX.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getSectionX()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getSectionY() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field sectionY = Main.getDeclaredField(cl, "when", "int");
			sectionY.setAccessible(true);
			return sectionY.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getSectionY()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getX() {
		return getSectionX() + getAreaX();
	}

	public static int getY() {
		return getSectionY() + getAreaY();
	}

	public static boolean inShop() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field showShop = Main.getDeclaredField(cl, "Z", "boolean");
			showShop.setAccessible(true);
			return showShop.getBoolean(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - inShop()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static int getSellPriceModifier() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field sellPrice = Main.getDeclaredField(cl, "eating", "int");
			sellPrice.setAccessible(true);
			return sellPrice.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getSellPriceModifier()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getBuyPriceModifier() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field buyPrice = Main.getDeclaredField(cl, "great", "int");
			buyPrice.setAccessible(true);
			return buyPrice.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getBuyPriceModifier()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getSystemUpdateTime() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field systemUpdate = Main.getDeclaredField(cl, "love", "int");
			systemUpdate.setAccessible(true);
			return systemUpdate.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getSystemUpdateTime()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static boolean systemUpdate() {
		if (getSystemUpdateTime() != 0)
			return true;
		else
			return false;
	}

	public static int getQuestMenuCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field questCount = Main.getDeclaredField(cl, "pretty", "int");
			questCount.setAccessible(true);
			return questCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getQuestMenuCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getGroundItemCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field groundCount = Main.getDeclaredField(cl, "honest", "int");
			groundCount.setAccessible(true);
			return groundCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getGroundItemCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getDoorCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field doorCount = Main.getDeclaredField(cl, "awesome", "int");
			doorCount.setAccessible(true);
			return doorCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getDoorCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int getObjectCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field objectCount = Main.getDeclaredField(cl, "by", "int");
			objectCount.setAccessible(true);
			return objectCount.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getObjectCount()");
			e.printStackTrace();
			error = true;
		}
		return -1;
	}

	public static int[] getObjectX() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field objectX = Main.getDeclaredField(cl, "wall", "int[]");
			objectX.setAccessible(true);
			return (int[]) objectX.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getObjectX");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getObjectY() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field objectY = Main.getDeclaredField(cl, "mama", "int[]");
			objectY.setAccessible(true);
			return (int[]) objectY.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getObjectY");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int isObjectAt(int x, int y) {
		int objectCount = getObjectCount();
		int[] objectX = getObjectX();
		int[] objectY = getObjectY();
		int[] objectID = getObjectID();
		int areaX = getAreaX();
		int areaY = getAreaY();
		for (int i = 0; i < objectCount; i++) {
			if (objectX[i] + areaX == x && objectY[i] + areaY == y) {
				return objectID[i];
			}
		}
		return -1;
	}

	public static int isObjectAt(int x, int y, int id) {
		int objectCount = getObjectCount();
		int[] objectX = getObjectX();
		int[] objectY = getObjectY();
		int[] objectID = getObjectID();
		int areaX = getAreaX();
		int areaY = getAreaY();
		for (int i = 0; i < objectCount; i++) {
			if (objectID[i] == id && objectX[i] + areaX == x && objectY[i] + areaY == y) {
				return objectID[i];
			}
		}
		return -1;
	}

	public static int[] getObjectByID(int id) {
		int objectCount = getObjectCount();
		int[] objectX = getObjectX();
		int[] objectY = getObjectY();
		int[] objectID = getObjectID();
		int[] objectType = getObjectType();
		int[] object = null;
		for (int i = 0; i < objectCount; i++) {
			if (objectType[i] == id) {
				object = new int[5];
				object[0] = i;
				object[1] = objectX[i];
				object[2] = objectY[i];
				object[3] = objectID[i];
				object[4] = objectType[i];
				break;
			}
		}
		return object;
	}

	public static int getObjectAt(int x, int y) {
		int objectCount = getObjectCount();
		int[] objectX = getObjectX();
		int[] objectY = getObjectY();
		int[] objectType = getObjectType();
		for (int i = 0; i < objectCount; i++) {
			if (objectX[i] == x && objectY[i] == y) {
				return objectType[i];
			}
		}
		return -1;
	}

	public static int[] getObjectID() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field objectID = Main.getDeclaredField(cl, "Monitor", "int[]");
			objectID.setAccessible(true);
			return (int[]) objectID.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getObjectID");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getObjectType() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field objectType = Main.getDeclaredField(cl, "Me", "int[]");
			objectType.setAccessible(true);
			return (int[]) objectType.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getObjectType");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getGroundItemX() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field groundX = Main.getDeclaredField(cl, "ornament", "int[]");
			groundX.setAccessible(true);
			return (int[]) groundX.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getGroundItemX()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getGroundItemY() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field groundY = Main.getDeclaredField(cl, "Papering", "int[]");
			groundY.setAccessible(true);
			return (int[]) groundY.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getGroundItemY()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int isGroundItemAt(int x, int y) {
		int groundItemCount = getGroundItemCount();
		int[] groundX = getGroundItemX();
		int[] groundY = getGroundItemY();
		int[] groundID = getGroundItemType();
		int areaX = getAreaX();
		int areaY = getAreaY();
		for (int i = 0; i < groundItemCount; i++) {
			if ((groundX[i] + areaX) == x && groundY[i] + areaY == y) {
				return groundID[i];
			}
		}
		return -1;
	}

	public static boolean isGroundItemAt(int x, int y, int id) {
		int groundItemCount = getGroundItemCount();
		int[] groundX = getGroundItemX();
		int[] groundY = getGroundItemY();
		int[] groundID = getGroundItemType();
		int areaX = getAreaX();
		int areaY = getAreaY();
		for (int i = 0; i < groundItemCount; i++) {
			if (groundID[i] == id) {
				if ((groundX[i] + areaX) == x && groundY[i] + areaY == y) {
					return true;
				}
			}
		}
		return false;
	}

	public static int[] getGroundItemByID(int id) {
		int groundItemCount = getGroundItemCount();
		int[] groundX = getGroundItemX();
		int[] groundY = getGroundItemY();
		int[] groundType = getGroundItemType();
		int[] item = null;
		for (int i = 0; i < groundItemCount; i++) {
			if (groundType[i] == id) {
				item = new int[4];
				item[0] = i;
				item[1] = groundX[i];
				item[2] = groundY[i];
				item[3] = groundType[i];
				break;
			}
		}
		return item;
	}

	public static int[] getGroundItemType() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field groundType = Main.getDeclaredField(cl, "Pirate", "int[]");
			groundType.setAccessible(true);
			return (int[]) groundType.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getGroundItemType()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static String[] getQuestions() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field questions = Main.getDeclaredField(cl, "up", "String[]");
			questions.setAccessible(true);
			return (String[]) questions.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getQuestions()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getInventoryItems() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field invItems = Main.getDeclaredField(cl, "edit", "int[]");
			invItems.setAccessible(true);
			return (int[]) invItems.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getInventoryItems()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int getItemPos(int id) {
		int[] invItems = getInventoryItems();
		for (int i = 0; i < getInventoryCount(); i++) {
			if (invItems[i] == id)
				return i;
		}
		return -1;
	}

	public static int[] getInventoryItemCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field invItemsC = Main.getDeclaredField(cl, "remove", "int[]");
			invItemsC.setAccessible(true);
			return (int[]) invItemsC.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getInventoryItemCount()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getWearingItems() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field wear = Main.getDeclaredField(cl, "mugs", "int[]");
			wear.setAccessible(true);
			return (int[]) wear.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getWearingItems()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static boolean isWearing(int id) {
		int[] itemsWorn = getWearingItems();
		int[] invItems = getInventoryItems();
		for (int i = 0; i < getInventoryCount(); i++) {
			if (invItems[i] == id) {
				if (itemsWorn[i] == 1) {
					return true;
				}
			}
		}
		return false;
	}

	public static int[] getCurrentStats() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field currStats = Main.getDeclaredField(cl, "F", "int[]");
			currStats.setAccessible(true);
			return (int[]) currStats.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getCurrentStats()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int getHits() {
		return getCurrentStats()[3];
	}

	public static int[] getBaseStats() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field baseStats = Main.getDeclaredField(cl, "U", "int[]");
			baseStats.setAccessible(true);
			return (int[]) baseStats.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getBaseStats()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getStatExp() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field statExp = Main.getDeclaredField(cl, "jericho", "int[]");
			statExp.setAccessible(true);
			return (int[]) statExp.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getStatExp()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getDoorX() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field doorX = Main.getDeclaredField(cl, "text", "int[]");
			doorX.setAccessible(true);
			return (int[]) doorX.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getDoorX()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getDoorY() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field doorY = Main.getDeclaredField(cl, "Ugly", "int[]");
			doorY.setAccessible(true);
			return (int[]) doorY.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getDoorY()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static boolean isDoorAt(int x, int y) {
		int doorCount = getDoorCount();
		int[] doorX = getDoorX();
		int[] doorY = getDoorY();
		int areaX = getAreaX();
		int areaY = getAreaY();
		for (int i = 0; i < doorCount; i++) {
			if ((doorX[i] + areaX) == x && (doorY[i] + areaY) == y) {
				return true;
			}
		}
		return false;
	}

	public static int[] getShopItems() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field shopItem = Main.getDeclaredField(cl, "Y", "int[]");
			shopItem.setAccessible(true);
			return (int[]) shopItem.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getShopItems()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getShopItemCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field shopCount = Main.getDeclaredField(cl, "Z", "int[]");
			shopCount.setAccessible(true);
			return (int[]) shopCount.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getShopItemCount()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getBankItems() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field bankItem = Main.getDeclaredField(cl, "ass", "int[]");
			bankItem.setAccessible(true);
			return (int[]) bankItem.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getBankItems()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getBankItemCount() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field bankCount = Main.getDeclaredField(cl, "death", "int[]");
			bankCount.setAccessible(true);
			return (int[]) bankCount.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getBankItemCount()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int[] getExperience() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field exp = Main.getDeclaredField(cl, "Men", "int[]");
			exp.setAccessible(true);
			return (int[]) exp.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getExperience()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static boolean isPrayerOn(int id) {
		if (id < 0)
			return false;
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field prayers = Main.getDeclaredField(cl, "Autocompleter_spinner", "boolean[]");
			prayers.setAccessible(true);
			boolean[] tmp = (boolean[]) prayers.get(Main.getLoader().getMudclient());
			if (id >= tmp.length)
				return false;
			return tmp[id];
		} catch (Exception e) {
			System.out.println("Error - isPrayerOn()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static Object[] getNpcArray() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field npcArrayF = Main.getDeclaredField(cl, "look", "org.rscangel.client.f[]");
			npcArrayF.setAccessible(true);
			return (Object[]) npcArrayF.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getNpcArray()");
			e.printStackTrace();
		}
		return null;
	}

	public static Object getOurPlayer() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field ourPlayerField = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.f");
			ourPlayerField.setAccessible(true);
			return ourPlayerField.get(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getOurPlayer()");
			e.printStackTrace();
			error = true;
		}
		return null;
	}

	public static int getCurrentSprite(Object instanceOfMob) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.f", false, Main.getLoader()
					.getLoader());
			Field currentSprite = Main.getDeclaredField(cl, "E", "int");
			currentSprite.setAccessible(true);
			return currentSprite.getInt(instanceOfMob);
		} catch (Exception e) {
			System.out.println("Error - getCurrentSprite()");
			e.printStackTrace();
		}
		return -1;
	}

	public static void createPacket(int i) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method createPacket = packetClass.getDeclaredMethod("live", int.class);
			createPacket.invoke(stream, i);
		} catch (Exception e) {
			System.out.println("Error - createPacket()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void addString(String s) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method addString = packetClass.getDeclaredMethod("Autocompleter_spinner", String.class);
			addString.invoke(stream, s);
			System.out.println("String Added.");
		} catch (Exception e) {
			System.out.println("Error - addString()");
			e.printStackTrace();
			error = true;
		}

	}

	public static void add2ByteInt(int i) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method add2Byte = packetClass.getDeclaredMethod("mugs", int.class);
			add2Byte.invoke(stream, i);
		} catch (Exception e) {
			System.out.println("Error - add2ByteInt()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void add4ByteInt(int i) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method add4Byte = packetClass.getDeclaredMethod("look", int.class);
			add4Byte.invoke(stream, i);
		} catch (Exception e) {
			System.out.println("Error - add4ByteInt()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void addTwo4ByteInts(long l) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method addTwo4ByteInts = packetClass.getDeclaredMethod("up", long.class);
			addTwo4ByteInts.invoke(stream, l);
		} catch (Exception e) {
			System.out.println("Error - addTwo4ByteInts()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void addByte(int i) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method addByte = packetClass.getDeclaredMethod("Autocompleter_spinner", int.class);
			addByte.invoke(stream, i);
		} catch (Exception e) {
			System.out.println("Error - addByte()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void finalisePacket() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method finalisePacket = packetClass.getDeclaredMethod("Me");
			finalisePacket.invoke(stream);
		} catch (Exception e) {
			System.out.println("Error - finalisePacket()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void formatPacket() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Field streamClass = Main.getDeclaredField(cl, "Autocompleter_spinner",
					"org.rscangel.client.k");
			streamClass.setAccessible(true);
			Object stream = streamClass.get(Main.getLoader().getMudclient());
			Class<?> packetClass = Class.forName("org.rscangel.client.n", false, Main.getLoader()
					.getLoader());
			Method formatPacket = packetClass.getDeclaredMethod("Monitor");
			formatPacket.invoke(stream);
		} catch (Exception e) {
			System.out.println("Error - formatPacket()");
			e.printStackTrace();
			error = true;
		}
	}

	public static void WaitRand(int min, int max) {
		try {
			Thread.sleep(new Random().nextInt(max - min + 1) + min);
		} catch (Exception e) {
			System.out.println("Error - WaitRand()");
			error = true;
			e.printStackTrace();
		}
	}

	public static int getRand(int min, int max) {
		try {
			return new Random().nextInt(max - min + 1) + min;
		} catch (Exception e) {
			System.out.println("Error - getRand()");
			error = true;
			e.printStackTrace();
		}
		return 0;
	}

	public static void sendChatString(String s) {
		if (s.equalsIgnoreCase("offer") || s.equals("noloot") || s.equals("change")
				|| s.equals("debug") || s.equals("offer")) {
			return;
		}
		createPacket(90);
		addString(s);
		formatPacket();
	}

	private static void walkToObject(int x, int y, int id, int type) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Method walkToObject = cl.getDeclaredMethod("Autocompleter_spinner", int.class,
					int.class, int.class, int.class);
			walkToObject.setAccessible(true);
			walkToObject.invoke(Main.getLoader().getMudclient(), x, y, id, type);
		} catch (Exception e) {
			System.out.println("Error - walkToObject()");
			e.printStackTrace();
		}
	}

	public static void walkPath(int sectionX, int sectionY, int tileX, int tileY, boolean flag) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Method walkPath = cl.getDeclaredMethod("look", int.class, int.class, int.class,
					int.class, boolean.class);
			walkPath.invoke(Main.getLoader().getMudclient(), sectionX, sectionY, tileX, tileY, flag);
		} catch (Exception e) {
			System.out.println("Error - walkPath()");
			error = true;
			e.printStackTrace();
		}
	}

	public static void atObject(int id) {
		int[] object = getObjectByID(id);
		if (object == null)
			return;
		walkToObject(object[1], object[2], object[3], object[4]);
		if (error)
			return;
		createPacket(51);
		add2ByteInt(object[1] + getAreaX());
		add2ByteInt(object[2] + getAreaY());
		addTwo4ByteInts(System.currentTimeMillis());
		formatPacket();
	}

	public static void atObject2(int id) {
		int[] object = getObjectByID(id);
		if (object == null)
			return;
		walkToObject(object[1], object[2], object[3], object[4]);
		createPacket(40);
		add2ByteInt(object[1] + getAreaX());
		add2ByteInt(object[2] + getAreaY());
		addTwo4ByteInts(System.currentTimeMillis());
		formatPacket();
	}

	public static void dropItem(int id) {
		int pos = getItemPos(id);
		if (pos == -1)
			return;
		createPacket(147);
		add2ByteInt(pos);
		formatPacket();
	}

	public static int getFightMode() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field fightMode = Main.getDeclaredField(cl, "send", "int");
			fightMode.setAccessible(true);
			return fightMode.getInt(Main.getLoader().getMudclient());
		} catch (Exception e) {
			System.out.println("Error - getFightMode()");
			e.printStackTrace();
		}
		return -1;
	}

	public static void setFightMode(int i) {
		if (i < 0 || i > 3)
			return;
		if (getFightMode() == i)
			return;
		createPacket(42);
		addByte(i);
		formatPacket();
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field fightMode = Main.getDeclaredField(cl, "send", "int");
			fightMode.setAccessible(true);
			fightMode.setInt(Main.getLoader().getMudclient(), i);
		} catch (Exception e) {
			System.out.println("Error - setFightMode()");
			e.printStackTrace();
		}
	}

	public static void talkToNpc(int id) {
		if (id < 0)
			return;
		int[] npc = getNpcByID(id);
		if (npc == null)
			return;
		int actionType = npc[0];
		int actionX = npc[1];
		int actionY = npc[2];
		int tileX = (actionX - 64) / 128;
		int tileY = (actionY - 64) / 128;
		int sectionX = getSectionX();
		int sectionY = getSectionY();
		if (sectionX == -1 || sectionY == -1)
			return;
		walkPath(sectionX, sectionY, tileX, tileY, true);
		if (error)
			return;
		createPacket(177);
		add2ByteInt(actionType);
		formatPacket();
	}

	public static int getCurrentX(Object instanceOfMob) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.f", false, Main.getLoader()
					.getLoader());
			Field currentX = Main.getDeclaredField(cl, "B", "int");
			currentX.setAccessible(true);
			return currentX.getInt(instanceOfMob);
		} catch (Exception e) {
			System.out.println("Error - getCurrentX()");
			e.printStackTrace();
		}
		return -1;
	}

	private static int getCurrentY(Object instanceOfMob) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.f", false, Main.getLoader()
					.getLoader());
			Field currentY = Main.getDeclaredField(cl, "C", "int");
			currentY.setAccessible(true);
			return currentY.getInt(instanceOfMob);
		} catch (Exception e) {
			System.out.println("Error - getCurrentY()");
			e.printStackTrace();
		}
		return -1;
	}

	public static int getServerIndex(Object instanceOfMob) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.f", false, Main.getLoader()
					.getLoader());
			Field serverIndex = Main.getDeclaredField(cl, "random", "int");
			serverIndex.setAccessible(true);
			return serverIndex.getInt(instanceOfMob);
		} catch (Exception e) {
			System.out.println("Error - getServerIndex()");
			e.printStackTrace();
		}
		return -1;
	}

	private static int getType(Object instanceOfMob) {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.f", false, Main.getLoader()
					.getLoader());
			Field type = Main.getDeclaredField(cl, "type", "int");
			type.setAccessible(true);
			return type.getInt(instanceOfMob);
		} catch (Exception e) {
			System.out.println("Error - getType()");
			e.printStackTrace();
		}
		return -1;
	}

	public static int[] getNpcByID(int id) {
		Object[] npcArray = getNpcArray();
		if (npcArray == null)
			return null;
		int[] npc = null;
		for (int i = 0; i < getNpcCount(); i++) {
			int type = getType(npcArray[i]);
			if (type == -1)
				return null;
			int sprite = getCurrentSprite(npcArray[i]);
			if (sprite == 8 || sprite == 9)
				continue;
			if (type == id) {
				npc = new int[3];
				npc[0] = getServerIndex(npcArray[i]);
				npc[1] = getCurrentX(npcArray[i]);
				npc[2] = getCurrentY(npcArray[i]);
				if (npc[0] == -1 || npc[1] == -1 || npc[2] == -1)
					return null;
				return npc;
			}
		}
		return null;
	}

	public static boolean inCombat() {
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader());
			Field lastWalkTimeout = Main.getDeclaredField(cl, "ass", "int");
			lastWalkTimeout.setAccessible(true);
			int x = lastWalkTimeout.getInt(Main.getLoader().getMudclient());
			GUI.addToDebug(String.valueOf(x));
			if (x > 490) {
				return true;
			}
		} catch (Exception e) {
			System.out.println("Error - inCombat()");
			e.printStackTrace();
			error = true;
		}
		return false;
	}

	public static void attackNpc(int id) {
		int[] npc = getNpcByID(id);
		if (npc == null)
			return;
		if (inCombat())
			return;
		int actionType = npc[0];
		int actionX = npc[1];
		int actionY = npc[2];
		int tileX = (actionX - 64) / 128;
		int tileY = (actionY - 64) / 128;
		int sectionX = getSectionX();
		int sectionY = getSectionY();
		if (sectionX == -1 || sectionY == -1)
			return;
		walkPath(sectionX, sectionY, tileX, tileY, true);
		if (error)
			return;
		createPacket(73);
		add2ByteInt(actionType);
		formatPacket();
	}

	public static void thieveNpc(int id) {
		int[] npc = getNpcByID(id);
		if (npc == null)
			return;
		int actionType = npc[0];
		int actionX = npc[1];
		int actionY = npc[2];
		int tileX = (actionX - 64) / 128;
		int tileY = (actionY - 64) / 128;
		int sectionX = getSectionX();
		int sectionY = getSectionY();
		if (sectionX == -1 || sectionY == -1)
			return;
		walkPath(sectionX, sectionY, tileX, tileY, true);
		createPacket(74);
		add2ByteInt(actionType);
		formatPacket();
	}

	public static void useItem(int id) {
		int actionType = getItemPos(id);
		if (actionType == -1)
			return;
		createPacket(89);
		add2ByteInt(actionType);
		formatPacket();
	}

	public static void answer(int index) {
		if (index < 0)
			return;
		if (!questionMenuShowing())
			return;
		if (error)
			return;
		if (index >= getQuestions().length)
			return;
		if (error)
			return;
		createPacket(154);
		addByte(index);
		formatPacket();
	}

	public static int getBankCount(int id) {
		int[] bankItems = getBankItems();
		int[] bankCount = getBankItemCount();
		for (int i = 0; i < bankItems.length; i++) {
			if (bankItems[i] == id)
				return bankCount[i];
		}
		return -1;
	}

	public static void withdraw(int id, int amount) {
		if (amount <= 0)
			return;
		if (amount != 10000 && amount != 1000 && amount != 100 && amount != 10 && amount != 1)
			return;
		if (!inBank())
			return;
		int count = getBankCount(id);
		if (count < 1 || count < amount)
			return;
		createPacket(183);
		add2ByteInt(id);
		add4ByteInt(amount);
		formatPacket();
	}

	public static int getInventoryCount(int id) {
		int[] invItems = getInventoryItems();
		int[] invCount = getInventoryItemCount();
		int bagCount = getInventoryCount();
		int count = 0;
		for (int i = 0; i < bagCount; i++) {
			if (invItems[i] == id)
				count += invCount[i];
		}
		return count;
	}

	public static void deposit(int id, int amount) {
		if (amount <= 0)
			return;
		if (amount != 10000 && amount != 1000 && amount != 100 && amount != 10 && amount != 1)
			return;
		if (!inBank())
			return;
		int count = getInventoryCount(id);
		if (count < 1 || count < amount)
			return;
		createPacket(198);
		add2ByteInt(id);
		add4ByteInt(amount);
		formatPacket();
	}

	public static void withdrawAll(int id) {
		int count = getBankCount(id);
		if (count < 1)
			return;
		createPacket(183);
		add2ByteInt(id);
		add4ByteInt(count);
		formatPacket();
	}

	public static void depositAll(int id) {
		int count = getInventoryCount(id);
		if (count < 1)
			return;
		createPacket(198);
		add2ByteInt(id);
		add4ByteInt(count);
		formatPacket();
	}

	public static void useItemOnObject(int itemID, int objectID) {
		int[] object = getObjectByID(objectID);
		if (object == null || error)
			return;
		int itemPos = getItemPos(itemID);
		if (itemPos == -1 || error)
			return;
		walkToObject(object[1], object[2], object[3], object[4]);
		createPacket(94);
		add2ByteInt(object[1] + getAreaX());
		add2ByteInt(object[2] + getAreaY());
		add2ByteInt(itemPos);
		formatPacket();
	}

	public static void useItemOnItem(int item1, int item2) {
		int itemPos1 = getItemPos(item1);
		if (itemPos1 == -1)
			return;
		int itemPos2 = getItemPos(item2);
		if (itemPos2 == -1)
			return;
		createPacket(27);
		add2ByteInt(itemPos1);
		add2ByteInt(itemPos2);
		formatPacket();
	}

	public static int DistanceTo(int x1, int y1, int x2, int y2) {
		double tx = Math.abs(x1 - x2);
		double ty = Math.abs(y1 - y2);
		tx = Math.pow(tx, 2);
		ty = Math.pow(ty, 2);
		return (int) Math.sqrt(tx + ty);
	}

	public static void simpleWalk(int x, int y) {
		if (getX() != x && getY() != y)
			return;
		while (Script.scriptRunning() && Methods.loggedIn()) {
			if (getX() == x && getY() == y) {
				break;
			} else
				walkTo(x, y);
			WaitRand(1400, 1550);
		}
	}

	private static void walkTo(int x, int y) {
		int currentX = getX();
		int currentY = getY();
		if (currentX != x && currentY != y)
			return;
		if (DistanceTo(x, y, currentX, currentY) >= 20) {
			x = currentX + Math.max(-19, Math.min(19, x - currentX));
			y = currentY + Math.max(-19, Math.min(19, y - currentY));
		}
		createPacket(132);
		add2ByteInt(x);
		add2ByteInt(y);
		formatPacket();
	}

	public static void login(String user, String pass) {
		if (loggedIn())
			return;
		try {
			Class<?> cl = Class.forName("org.rscangel.client.mudclient", false,
					Main.getLoader().getLoader()).getSuperclass();
			Method login = cl.getDeclaredMethod("Autocompleter_spinner", String.class, String.class,
					boolean.class);
			login.setAccessible(true);
			login.invoke(Main.getLoader().getMudclient(), user, pass, false);
		} catch (Exception e) {
			System.out.println("Error - login()");
			e.printStackTrace();
			error = true;
			System.exit(1);
		}
	}
}
