package fme;

import javax.swing.SwingUtilities;

/**
 * Starts the program: the window, then the pages, then the blocks of data that bind to them.
 */
public class fmeApp {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				criar();
			}
		});
	}

	/**
	 * Builds the window, the 14 pages in the order a user fills them and the blocks (CBData),
	 * then shows the window with the first page. Runs on the event thread.
	 */
	static fmeFrame criar() {
		fmeFrame frame = new fmeFrame();
		fmeFrame.Paginas.add("IdPromotor", new Frame_IdPromotor());
		fmeFrame.Paginas.add("IdProm_2", new Frame_IdProm_2());
		fmeFrame.Paginas.add("sitActual", new Frame_sitActual());
		fmeFrame.Paginas.add("sitActual2", new Frame_sitActual2());
		fmeFrame.Paginas.add("EstruturaFundiaria", new Frame_EstruturaFundiaria());
		fmeFrame.Paginas.add("QInvAgr", new Frame_QInvAgr());
		fmeFrame.Paginas.add("QInv", new Frame_QInv());
		fmeFrame.Paginas.add("Intervencoes", new Frame_Intervencoes());
		fmeFrame.Paginas.add("LocInter", new Frame_LocInter());
		fmeFrame.Paginas.add("actAgricolas", new Frame_actAgricolas());
		fmeFrame.Paginas.add("Rentab", new Frame_Rentab());
		fmeFrame.Paginas.add("aprovHidro", new Frame_aprovHidro());
		fmeFrame.Paginas.add("progFinanc", new Frame_progFinanc());
		fmeFrame.Paginas.add("txt_desc_obj", new Frame_Texto1B_2());
		new CBData();
		frame.mostrar("IdPromotor");
		frame.setVisible(true);
		return frame;
	}
}
