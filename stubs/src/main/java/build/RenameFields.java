// Build step of the stand-in client (see README.md), not part of it.
package build;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * The client has two fields of one name in a class, which Java source can't declare, so the
 * second is written with a trailing "$" and this drops the "$" from the compiled class given as
 * the argument.
 */
public class RenameFields {

	public static void main(String[] args) throws Exception {
		Path file = Paths.get(args[0]);
		ClassWriter writer = new ClassWriter(0);
		new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, new Remapper() {
			@Override
			public String mapFieldName(String owner, String name, String descriptor) {
				if (name.endsWith("$"))
					return name.substring(0, name.length() - 1);
				return name;
			}
		}), 0);
		Files.write(file, writer.toByteArray());
	}
}
