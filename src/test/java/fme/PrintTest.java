package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * Imprimir: the page shown is cut into sheets, each with the header above, the footers
 * below and its slice of the page between.
 */
public class PrintTest {

	/** Whether the sheet has some ink in rows y0..y1. */
	static boolean tinta(BufferedImage im, int y0, int y1) {
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < im.getWidth(); x++)
				if (im.getRGB(x, y) != Color.white.getRGB()) return true;
		return false;
	}

	@Test
	public void imprimeAsFolhasDaPagina() throws Exception {
		final fmeFrame f = Prog.start();
		final Frame_QInvAgr pg = (Frame_QInvAgr) fmeFrame.Paginas.getPage("QInvAgr");
		// A4 in points, 36 pt of printer margin around: 483 x 670 between margem_x/margem_y
		Paper a4 = new Paper();
		a4.setSize(595, 842);
		a4.setImageableArea(36, 36, 523, 770);
		final PageFormat pf = new PageFormat();
		pf.setPaper(a4);
		final BufferedImage[] folhas = new BufferedImage[3];
		final int[] r = new int[3];
		Prog.ui(new Runnable() {
			public void run() {
				pg.clear_page();
				f.mostrar("QInvAgr");
				f.validate();
				JTextField t = ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getJTextField_Nome();
				t.setText("Quinta do Teste");
				t.postActionEvent();
				// as pg.print_page() sets it before the print dialog
				String nome = fmeFrame.Paginas.getCaption();
				pg.print_handler = new CHPrint(pg);
				pg.print_handler.start();
				pg.print_handler.scaleToWidth((int) (1.05 * pg.getJTable_QInvAgr1().getWidth()));
				pg.print_handler.margem_y = 50;
				pg.print_handler.header = _lib.get_titulo(nome);
				pg.print_handler.footer_medida = "Formulário PRODER";
				pg.print_handler.footer_pag = _lib.get_pagina(nome);
				pg.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
				for (int i = 0; i < 3; i++) {
					folhas[i] = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
					Graphics2D g = folhas[i].createGraphics();
					g.setColor(Color.white);
					g.fillRect(0, 0, 595, 842);
					r[i] = pg.print(g, pf, i);
					g.dispose();
				}
			}
		});
		// 1500 px of page scaled to 483 pt wide (737 px) fill 1500 * 483 / 737 = 983 pt: 2 sheets of 670
		assertEquals(1500, pg.getContentPane().getHeight());
		assertEquals(Printable.PAGE_EXISTS, r[0]);
		assertEquals(Printable.PAGE_EXISTS, r[1]);
		assertEquals(Printable.NO_SUCH_PAGE, r[2]);
		int linha = folhas[0].createGraphics().getFontMetrics(fmeFrame.letra).getHeight();
		for (int i = 0; i < 2; i++) {
			assertTrue("header", tinta(folhas[i], 36, 86));
			assertTrue("page", tinta(folhas[i], 86, 756));
			assertTrue("footers", tinta(folhas[i], 756, 766 + linha));
			assertTrue("promoter's own footer line", tinta(folhas[i], 766 + linha, 806));
		}
		int[] a = folhas[0].getRGB(0, 86, 595, 670, null, 0, 595);
		int[] b = folhas[1].getRGB(0, 86, 595, 670, null, 0, 595);
		assertFalse("each sheet its own part of the page", Arrays.equals(a, b));
	}
}
