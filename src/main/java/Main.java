import java.lang.reflect.Field;

public class Main {

	private static Loader loader;

	public static Loader getLoader() {
		return loader;
	}

	/**
	 * Only cl's own fields are searched. The type is matched as well as the name, because the
	 * client gives one name to fields of different types; it may be written as the simple name
	 * ("int[]", "String") or the full one ("org.rscangel.client.f").
	 */
	public static Field getDeclaredField(Class<?> cl, String name, String type) throws Exception {
		for (Field field : cl.getDeclaredFields()) {
			Class<?> t = field.getType();
			if (field.getName().equals(name)
					&& (t.getSimpleName().equals(type) || t.getTypeName().equals(type)))
				return field;
		}
		throw new NoSuchFieldException(cl.getName() + "." + name + " (" + type + ")");
	}

	public static void main(String[] args) {
		SettingsHandler settings = new SettingsHandler("settings.ini");
		settings.load();
		try {
			loader = new Loader(settings.getValue("client"));
		} catch (Exception e) {
			System.out.println("Could not load the client named in settings.ini");
			e.printStackTrace();
			return;
		}
		settings.addKey("autologin", "false");
		Script.autoLogin = settings.getValue("autologin").equalsIgnoreCase("true");
		new GUI(settings);
	}
}
