package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Row keys of a table (with focus on the table; the cell being edited is stored first):
 * Ctrl+N adds a row at the end, Ctrl+I inserts one before the selected one, Ctrl+E deletes the
 * selected one, Ctrl+D duplicates it (the copy goes below) and Ctrl+U moves it up one row.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		// consumed: another TableKeyListener of the same table already handled the key
		if (!e.isControlDown() || e.isConsumed())
			return;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_N: tab.on_add_row(); break;
		case KeyEvent.VK_I: tab.on_ins_row(); break;
		case KeyEvent.VK_E: tab.on_del_row(); break;
		case KeyEvent.VK_D: tab.on_copy_row(); break;
		case KeyEvent.VK_U: tab.on_up_row(); break;
		default: return;
		}
		e.consume();
	}
}
