package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * Multi-line header with grouped titles: setH gives the number of lines and each add_col
 * a title spanning width columns (indices of the shown columns) and height lines from
 * line line. Texts may contain &lt;br&gt;.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	private int linhas = 1;
	private Vector<int[]> celulas = new Vector<int[]>();
	private Vector<String> textos = new Vector<String>();

	void setH(int lines, JTable j) {
		linhas = lines;
	}

	void add_col(int col, int line, int width, int height, String text) {
		celulas.add(new int[] { col, line, width, height });
		textos.add(html(text));
	}

	/** Text with tags shown as centred HTML. */
	static String html(String s) {
		if (s.indexOf('<') < 0)
			return s;
		return "<html><center>" + s.replaceAll("(?i)</?html>", "") + "</center></html>";
	}

	private int alturaLinha() {
		return header.getFontMetrics(header.getFont()).getHeight() + 4;
	}

	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		d.height = linhas * alturaLinha();
		return d;
	}

	public void paint(Graphics g, JComponent c) {
		if (celulas.isEmpty()) {
			super.paint(g, c);
			return;
		}
		TableColumnModel cm = header.getColumnModel();
		int h = alturaLinha();
		for (int i = 0; i < celulas.size(); i++) {
			int[] k = celulas.elementAt(i);
			if (k[0] >= cm.getColumnCount())
				continue;
			int w = 0;
			for (int n = k[0]; n < k[0] + k[2] && n < cm.getColumnCount(); n++)
				w += cm.getColumn(n).getWidth();
			Component r = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), textos.elementAt(i), false, false, -1, k[0]);
			rendererPane.paintComponent(g, r, header, header.getHeaderRect(k[0]).x, k[1] * h, w, k[3] * h, true);
		}
		rendererPane.removeAll();
	}
}
