package fme;

import java.awt.Color;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

/**
 * Prints a page: the page's content is scaled down to fit scaleToWidth (and, if given,
 * scaleToHeight) pixels per sheet and cut into as many sheets as its height needs. Each
 * sheet carries the header on top and the three footers at the bottom, within the margins.
 */
class CHPrint {

	DefaultFrame page;
	int margem_x = 20;
	int margem_y = 50;
	String header = "";
	String footer_medida = "";
	String footer_pag = "";
	String footer_promotor = "";
	private int largura;
	private int altura;

	CHPrint(DefaultFrame page) {
		this.page = page;
	}

	void start() {
		largura = page.getContentPane().getWidth();
		altura = 0;
	}

	void scaleToWidth(int w) {
		largura = w;
	}

	void scaleToHeight(int h) {
		altura = h;
	}

	void print_page() {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(page);
		if (!job.printDialog()) return;
		try {
			job.print();
		} catch (PrinterException e) {
			// the cause tells what failed (e.g. PrinterIOException without a message, for lack of lpr)
			String m = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
			JOptionPane.showMessageDialog(null, "Erro ao imprimir: " + m, "Imprimir", JOptionPane.ERROR_MESSAGE);
		}
	}

	int print(Graphics g, PageFormat pf, int pageIndex) {
		double x = pf.getImageableX() + margem_x;
		double y = pf.getImageableY() + margem_y;
		double w = pf.getImageableWidth() - 2 * margem_x;
		double h = pf.getImageableHeight() - 2 * margem_y;
		double escala = w / largura;
		if (altura > 0) escala = Math.min(escala, h / altura);
		Container c = page.getContentPane();
		double fatia = h / escala;	// page pixels on each sheet
		if (pageIndex >= Math.ceil(c.getHeight() / fatia - 0.001)) return Printable.NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(Color.black);
		g2.setFont(fmeFrame.letra_titulo);
		g2.drawString(header, (int) x, (int) y - 15);
		g2.setFont(fmeFrame.letra);
		FontMetrics fm = g2.getFontMetrics();
		int yf = (int) (y + h) + 10 + fm.getAscent();
		// the promoter on a line of its own: a long name does not overlap the page
		g2.drawString(footer_medida, (int) x, yf);
		g2.drawString(footer_pag, (int) (x + w) - fm.stringWidth(footer_pag), yf);
		g2.drawString(footer_promotor, (int) (x + w) - fm.stringWidth(footer_promotor), yf + fm.getHeight());

		g2.clip(new Rectangle2D.Double(x, y, w, h));
		g2.translate(x, y);
		g2.scale(escala, escala);
		g2.translate(0, -pageIndex * fatia);
		c.printAll(g2);
		g2.dispose();
		return Printable.PAGE_EXISTS;
	}
}
