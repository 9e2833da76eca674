package fme;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once for all the tests, the way fmeApp does, and closes every dialog it
 * opens, keeping the message each one showed; a file chooser is given ficheiro, or cancelled
 * while it is null.
 */
class Prog {
	static fmeFrame frame;
	static final Vector<String> dialogos = new Vector<String>();
	static volatile java.io.File ficheiro;

	static synchronized fmeFrame start() throws Exception {
		if (frame != null) return frame;
		Thread closer = new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing()) {
							JFileChooser fc = find((JDialog) w, JFileChooser.class);
							java.io.File f = ficheiro;
							if (fc != null && f != null) {
								try {
									SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
								} catch (Exception e) { throw new RuntimeException(e); }
								continue;
							}
							JOptionPane p = find((JDialog) w, JOptionPane.class);
							if (p != null) dialogos.add(String.valueOf(p.getMessage()));
							w.dispose();
						}
					try { Thread.sleep(30); } catch (InterruptedException e) { return; }
				}
			}
		};
		closer.setDaemon(true);
		closer.start();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() { frame = fmeApp.criar(); }
		});
		return frame;
	}

	static <T> T find(java.awt.Container c, Class<T> tipo) {
		for (java.awt.Component k : c.getComponents()) {
			if (tipo.isInstance(k)) return tipo.cast(k);
			if (k instanceof java.awt.Container) {
				T p = find((java.awt.Container) k, tipo);
				if (p != null) return p;
			}
		}
		return null;
	}

	/** Runs r as the user's action on the event thread and waits for it. */
	static void ui(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}
}
