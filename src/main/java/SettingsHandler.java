/*
 * Keeps a key=value settings file in two parallel arrays, keys and keyValues, where one index
 * holds a key and its value. load must succeed first: until then addKey and setValue do nothing
 * and getValue returns null. Lookups ignore case, and save rewrites the whole file, but only after
 * a value has changed.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class SettingsHandler {
	
	private String path;
	
	private String[] keys = null;
	private String[] keyValues = null;
	
	/**
	 * Set by setValue, and by load when it fills in an empty value; addKey does not set it.
	 */
	private boolean valuesChanged = false;
	private boolean loaded = false;
	
	public SettingsHandler(String path) {
		this.path = path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return path;
	}
	
	public boolean keyExists(String key) {
		for(int i = 0;i < keys.length;i++) {
			if(keys[i].equalsIgnoreCase(key))
				return true;
		}
		return false;
	}
	
	/**
	 * Grows both arrays by one so that the new pair sits at the same index. Empty or already
	 * existing keys are skipped.
	 */
	public void addKey(String key, String value){
		if(!loaded)
			return;
		if(key.length() < 1 || value.length() < 1)
			return;
		if(key == null || value == null || keyExists(key))
			return;
		System.out.println(keys.length + " " + keyValues.length);
		String[] tmpKeys = new String[keys.length + 1];
		String[] tmpVals = new String[keyValues.length + 1];
		System.arraycopy(keys, 0, tmpKeys, 0, keys.length);
		System.arraycopy(keyValues, 0, tmpVals, 0, keyValues.length);
		tmpKeys[tmpKeys.length-1] = key;
		tmpVals[tmpVals.length-1] = value;
		keys = tmpKeys;
		keyValues = tmpVals;
		System.out.println(keys.length + " " + keyValues.length);
	}
	
	public void save() {
		if(!valuesChanged || !loaded)
			return;
		File file = new File(path);
		if(file.exists())
			file.delete();
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(path));
			for(int i = 0;i < keys.length;i++) {
				String key = keys[i];
				String val = keyValues[i];
				// The last pair gets no trailing newline.
				if(keys.length - 1 == i) //last key
					out.write(key + "=" + val);
				else
					out.write(key + "=" + val + "\n");
				out.flush();
			}
			out.close();
		} catch(Exception exception) {
			exception.printStackTrace();
			return;
		}
	}
	
	public boolean setValue(String key, String value) {
		if(!loaded)
			return false;
		for(int i = 0;i < keys.length;i++) {
			if(key.equalsIgnoreCase(keys[i])) {
				keyValues[i] = value;
				valuesChanged = true;
				return true;
			}
		}
		return false;
	}
	
	public String getValue(String key) {
		if(!loaded)
			return null;
		for(int i = 0;i < keys.length;i++) {
			if(key.equalsIgnoreCase(keys[i])) {
				return keyValues[i];
			}	
		}
		return null;
	}

	/**
	 * Splits each line at its first "=", so "name=a=b" gives key "name" and value "a=b". Lines
	 * without "=" or with an empty key are skipped, and an empty value becomes "NOT_SET" and marks
	 * the settings for saving.
	 */
	public void load() {
		try {
			BufferedReader bReader = new BufferedReader(new FileReader(path));
			String sKeys = "";
			String sValues = "";
			String line = "";
			while((line = bReader.readLine()) != null) {
				line = line.trim();
				if(line.indexOf("=") == -1)
					continue;
				String key = line.substring(0,line.indexOf("="));
				if(key.isEmpty())
					continue;
				sKeys += key + "\n";
				String value = line.substring(line.indexOf("=") + 1);
				if(value.isEmpty()) {
					value = "NOT_SET";
					valuesChanged = true;
				}
				sValues += value + "\n";
			}
			bReader.close();
			sKeys = sKeys.trim();
			sValues = sValues.trim();
			keys = sKeys.split("\n");
			keyValues = sValues.split("\n");
			loaded = true;
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

}
