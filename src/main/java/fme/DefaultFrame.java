package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Base of every page. A page is shown inside the main window's scroll pane, so it has no title
 * bar of its own: its title is jLabel_PAG.
 */
public abstract class DefaultFrame extends JInternalFrame implements Printable {

	private static final long serialVersionUID = 1L;
	public JLabel jLabel_PAG = null;
	/**
	 * The page title as built, without the promoter name that CBRegisto_Promotor appends to
	 * jLabel_PAG.
	 */
	public String titulo = "";
	public CHPrint print_handler = null;

	public DefaultFrame() {
		super();
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
	}

	String get_text() {
		return titulo;
	}

	/**
	 * Prints the page shown as Frame_QInvAgr.print_page does, scaled to 5% over the page's width.
	 * Frame_QInvAgr and Frame_sitActual print their own way.
	 */
	public void print_page() {
		String nome = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(1.05 * getContentPane().getWidth()));
		print_handler.margem_y   = 50;
		print_handler.header = _lib.get_titulo(nome);
		print_handler.footer_medida    = "Formulário PRODER";
		print_handler.footer_pag       = _lib.get_pagina(nome);
		print_handler.footer_promotor  = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
}
