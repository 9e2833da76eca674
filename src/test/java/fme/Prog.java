package fme;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once for all the tests, the way fmeApp does, and closes every dialog it
 * opens, keeping the message each one showed.
 */
class Prog {
	static fmeFrame frame;
	static final Vector<String> dialogos = new Vector<String>();

	static synchronized fmeFrame start() throws Exception {
		if (frame != null) return frame;
		Thread closer = new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing()) {
							JOptionPane p = find((JDialog) w);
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

	static JOptionPane find(java.awt.Container c) {
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof JOptionPane) return (JOptionPane) k;
			if (k instanceof java.awt.Container) {
				JOptionPane p = find((java.awt.Container) k);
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
