import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: starts a program through its main, finds its components by name and collects
 * what it prints.
 */
class Programs {

	/** The codebase that Beans gives both applets: the classpath root holding their classes. */
	static String codebase() {
		String classFile = Splash.class.getResource("Splash.class").toString();
		return classFile.substring(0, classFile.length() - "Splash.class".length());
	}

	/** Searches the showing windows for a component with this name. */
	static Component find(String name) {
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			if (windows[i].isShowing()) {
				Component found = find(windows[i], name);
				if (found != null)
					return found;
			}
		}
		throw new AssertionError("no showing component named " + name);
	}

	private static Component find(Component component, String name) {
		if (name.equals(component.getName()))
			return component;
		if (component instanceof Container) {
			Component[] children = ((Container) component).getComponents();
			for (int i = 0; i < children.length; i++) {
				Component found = find(children[i], name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Sends System.out to a buffer until closeAll; the buffer's text is what was printed. */
	static ByteArrayOutputStream capture() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		return printed;
	}

	static void closeAll() {
		System.setOut(new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true));
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++)
			windows[i].dispose();
	}
}
