/*
 * Checks the program's start-up and two menu commands on the shared frame from Prog.start. The
 * start test matches the page registry against PAGINAS, then walks CBData's static fields by
 * reflection to check that each block is started and registered. The other two tests pick the page
 * with mostrar before running Limpar página or Sair through fmeFrame.comando. sairFechaAJanela
 * shows the window again at the end, because later tests still use it.
 */
package fme;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The program starts as fmeApp starts it, Limpar página empties the page shown and Sair closes
 * the window.
 */
public class ProgramaTest {

	/**
	 * The pages in the order fmeFrame.Load must hold them, each matched by name and frame.
	 */
	static final String[] PAGINAS = { "IdPromotor", "IdProm_2", "sitActual", "sitActual2", "EstruturaFundiaria",
			"QInvAgr", "QInv", "Intervencoes", "LocInter", "actAgricolas", "Rentab", "aprovHidro", "progFinanc",
			"txt_desc_obj" };

	@Test
	public void arrancaComAs14PaginasEOsBlocosIniciados() throws Exception {
		fmeFrame f = Prog.start();
		assertEquals(PAGINAS.length, fmeFrame.Load.size());
		for (int i = 0; i < PAGINAS.length; i++) {
			assertEquals(PAGINAS[i], fmeFrame.Load.get(i).nome);
			assertSame(fmeFrame.Load.get(i).frame, fmeFrame.Paginas.getPage(PAGINAS[i]));
			assertTrue(PAGINAS[i], fmeFrame.Paginas.getCaption(PAGINAS[i]).length() > 0);
		}
		int blocos = 0;
		// Only fields of CBRegisto or CBTabela type count; QCA and LocalInd are skipped, and each
		// remaining one must be non-null and started.
		for (Field c : CBData.class.getDeclaredFields()) {
			if (!CBRegisto.class.isAssignableFrom(c.getType()) && !CBTabela.class.isAssignableFrom(c.getType()))
				continue;
			Object b = c.get(null);
			if (c.getName().equals("QCA") || c.getName().equals("LocalInd"))
				continue;
			assertNotNull(c.getName(), b);
			assertTrue(c.getName(), b instanceof CBRegisto ? ((CBRegisto) b).started : ((CBTabela) b).started);
			blocos++;
		}
		// The same count must equal Registos plus Tabelas, so every started block is also
		// registered.
		assertEquals(blocos, CBData.Registos.size() + CBData.Tabelas.size());
		assertTrue(f.isShowing());
	}

	/** Only the page shown is emptied: a field and a table cell, each on its own page. */
	@Test
	public void limparPaginaEsvaziaSoAPaginaMostrada() throws Exception {
		final fmeFrame f = Prog.start();
		final Frame_IdPromotor p1 = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		final JTable q = ((Frame_QInv) fmeFrame.Paginas.getPage("QInv")).getJTable_QInv();
		final int col = q.convertColumnIndexToView(CBData.QInv.getColIndex("descricao_d"));
		Prog.ui(new Runnable() {
			public void run() {
				p1.clear_page();
				((Pagina_Base) fmeFrame.Paginas.getPage("QInv")).clear_page();
				JTextField nif = p1.getJTextField_NIF();
				nif.setText("123456789");
				nif.postActionEvent();
				q.setValueAt("Rede primária de rega", 0, col);
				f.mostrar("IdPromotor");
				// Only IdPromotor is shown, so the QInv cell typed above must survive this
				// command.
				f.comando("Limpar página");
			}
		});
		assertEquals("", p1.getJTextField_NIF().getText());
		assertEquals("", CBData.Promotor.getByName("nif").v);
		assertEquals("Rede primária de rega", CBData.QInv.getColValue("descricao_d", 0));
		Prog.ui(new Runnable() {
			public void run() {
				f.mostrar("QInv");
				f.comando("Limpar página");
			}
		});
		assertEquals("", CBData.QInv.getColValue("descricao_d", 0));
		// Accepts either null or an empty string in the cleared cell.
		assertEquals("", String.valueOf(q.getValueAt(0, col)).replace("null", ""));
	}

	@Test
	public void sairFechaAJanela() throws Exception {
		final fmeFrame f = Prog.start();
		Prog.ui(new Runnable() {
			public void run() {
				// Dispose on close, so the test expects Sair to leave the frame disposed and no
				// longer displayable.
				f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				f.comando("Sair");
			}
		});
		assertFalse(f.isDisplayable());
		// The other tests share this window.
		Prog.ui(new Runnable() {
			public void run() {
				// setVisible(true) makes the disposed frame displayable and showing again.
				f.setVisible(true);
			}
		});
	}
}
