package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Teclas das linhas de um quadro (com o foco na tabela; a célula em edição é guardada antes):
 * Ctrl+N acrescenta uma linha no fim, Ctrl+I insere uma antes da seleccionada, Ctrl+E elimina a
 * seleccionada, Ctrl+D duplica-a (a cópia fica abaixo) e Ctrl+U sobe-a uma linha.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		// consumida: outro TableKeyListener da mesma tabela já tratou a tecla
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
