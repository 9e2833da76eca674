/*
 * Edits the form's tables through their JTables on the event thread and checks what the CBData
 * blocks keep. That covers refused values and their messages, codes filled from chosen
 * descriptions, row numbering, row keys, IVA columns, header years and validation texts. Refusals
 * are read from Prog.dialogos, which the closer thread in Prog fills as it closes each message
 * dialog. Each test clears its pages first, because the frame and the blocks are shared.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The tables as the user edits them, their row keys, and the rules they rest on. */
public class TabelasTest {
	@BeforeClass
	public static void start() throws Exception {
		Prog.start();
	}

	static void limpar(String... pags) throws Exception {
		Prog.ui(() -> {
			for (String p : pags)
				((Pagina_Base) fmeFrame.Paginas.getPage(p)).clear_page();
		});
	}

	/**
	 * View index of a model column, or -1 while the view hides it; the IVA tests use that value to
	 * prove a column is hidden.
	 */
	static int vc(CBTabela t, String col) {
		return t.handler.j.convertColumnIndexToView(t.getColIndex(col));
	}

	/**
	 * Each call is its own event-thread task, finished before the next line reads the block.
	 */
	static void cel(CBTabela t, String col, int row, Object v) throws Exception {
		Prog.ui(() -> t.handler.j.setValueAt(v, row, vc(t, col)));
	}

	/** A choice in the cell's list. */
	static void escolher(CBTabela t, String col, int row, String text) throws Exception {
		Prog.ui(() -> {
			JTable j = t.handler.j;
			// editCellAt must open the cell's combo editor, and selecting an item must close the
			// edit, committing the choice.
			assertTrue(j.editCellAt(row, vc(t, col)));
			((JComboBox) j.getEditorComponent()).setSelectedItem(text); // a choice ends the edit
			assertFalse(j.isEditing());
		});
	}

	static void tecla(CBTabela t, int row, int key) throws Exception {
		Prog.ui(() -> {
			JTable j = t.handler.j;
			// The row is selected first because the keys act on the selected row; the Ctrl+key
			// press goes straight to the table's own key listeners, not through focus or key
			// bindings.
			j.setRowSelectionInterval(row, row);
			KeyEvent e = new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, key, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : j.getKeyListeners())
				l.keyPressed(e);
		});
	}

	static String ultimo() {
		// The message of the most recently closed dialog; lastElement throws if none has been
		// recorded.
		return Prog.dialogos.lastElement();
	}

	@Test
	public void dadosGeraisLimites() throws Exception {
		limpar("sitActual");
		CBTabela t = CBData.DadosGer;
		cel(t, "val", 0, "1200");
		// 1200 is refused with the under-1000 message and the cell left empty; 800 is kept.
		assertEquals("", t.getColValue("val", 0));
		assertEquals("O valor inserido deve ser inferior a 1000.", ultimo());
		cel(t, "val", 0, "800");
		assertEquals("800", t.handler.j.getValueAt(0, vc(t, "val")));
		cel(t, "val", 1, "600");
		assertEquals("Área média das explorações abrangidas", t.getColValue("ind", 1));
		assertEquals("", t.getColValue("val", 1));
	}

	@Test
	public void simNaoExclusivos() throws Exception {
		limpar("sitActual");
		CBTabela[] ts = { CBData.DadosGer2, CBData.condicionantes };
		String[] nao = { "nao", "na" };
		for (int i = 0; i < 2; i++) {
			cel(ts[i], "sim", 2, true);
			cel(ts[i], nao[i], 2, true);
			// In both tables, ticking the no column after sim unticks sim and stores "1" in no;
			// that column is nao in one table and na in the other.
			assertEquals(ts[i].tag, false, ts[i].handler.j.getValueAt(2, vc(ts[i], "sim")));
			assertEquals(ts[i].tag, "1", ts[i].getColValue(nao[i], 2));
		}
	}

	@Test
	public void objectivosLimites() throws Exception {
		limpar("sitActual");
		cel(CBData.ObjOp, "val", 0, "150");
		assertEquals("", CBData.ObjOp.getColValue("val", 0));
		assertEquals("O valor inserido deve ser inferior a 100.", ultimo());
		cel(CBData.ObjOp2, "num", 1, "120");
		assertEquals("", CBData.ObjOp2.getColValue("num", 1));
	}

	@Test
	public void qinvAgrTeclasDeLinhas() throws Exception {
		limpar("QInvAgr");
		CBTabela t = CBData.QInvAgr;
		cel(t, "area", 0, "10");
		Prog.ui(() -> {
			t.handler.j.editCellAt(0, vc(t, "propri"));
			((JTextField) t.handler.j.getEditorComponent()).setText("Ana");
		});
		tecla(t, 0, KeyEvent.VK_I);
		tecla(t, 0, KeyEvent.VK_N);
		assertEquals(17, t.handler.j.getRowCount());
		assertEquals("Ana", t.getColValue("propri", 1));
		tecla(t, 1, KeyEvent.VK_D);
		cel(t, "propri", 2, "Rui");
		assertEquals("Ana", t.getColValue("propri", 1));
		// After Ctrl+D on row 1, row 2 holds the area of 10 while row 1 keeps Ana, so Rui is typed
		// over a copy of Ana's row.
		assertEquals("10", t.getColValue("area", 2));
		tecla(t, 2, KeyEvent.VK_U);
		tecla(t, 0, KeyEvent.VK_E);
		// Ctrl+U moves Rui's row above Ana's, and Ctrl+E on the empty row 0 removes it, leaving
		// Rui then Ana on top and an empty row 2.
		assertEquals("Rui", t.handler.j.getValueAt(0, vc(t, "propri")));
		assertEquals("Ana", t.handler.j.getValueAt(1, vc(t, "propri")));
		assertEquals("", t.getColValue("propri", 2));
	}

	static JCheckBox caixa(Container c, String text) {
		JCheckBox b = null;
		// Unlike botao, a later match at the same level replaces an earlier one, and nested
		// containers are searched only while nothing has matched.
		for (Component k : c.getComponents())
			if (k instanceof JCheckBox && text.equals(((JCheckBox) k).getText())) b = (JCheckBox) k;
			else if (b == null && k instanceof Container) b = caixa((Container) k, text);
		return b;
	}

	@Test
	public void intervencoes() throws Exception {
		limpar("Intervencoes");
		JCheckBox iva = caixa(fmeFrame.Paginas.getPage("Intervencoes"), "Valores com IVA");
		Prog.ui(() -> { if (!iva.isSelected()) iva.doClick(); });
		CBTabela t = CBData.Infra;
		// The inv code column stays out of the view, and total_civa cannot be edited.
		assertEquals(-1, vc(t, "inv"));
		assertFalse(t.handler.j.isCellEditable(0, vc(t, "total_civa")));
		Prog.ui(() -> { // the open list shows whole texts
			Prog.frame.mostrar("Intervencoes");
			JTable j = t.handler.j;
			j.editCellAt(0, vc(t, "inv_d"));
			JComboBox c = (JComboBox) j.getEditorComponent();
			c.setPopupVisible(true);
			BasicComboPopup l = (BasicComboPopup) c.getUI().getAccessibleChild(c, 0);
			assertTrue(l.getWidth() >= l.getList().getPreferredSize().width);
			c.setPopupVisible(false);
			j.getCellEditor().cancelCellEditing();
		});
		escolher(t, "inv_d", 0, "Rede divisional");
		escolher(t, "declive_d", 0, "5-15%");
		// Each chosen description sets its code column: Rede divisional gives 3 and 5-15% gives 2.
		assertEquals("3", t.getColValue("inv", 0));
		assertEquals("2", t.getColValue("declive", 0));
		cel(t, "total_siva", 0, "1000");
		cel(t, "taxa_iva", 0, "23");
		assertEquals("1230.0", t.handler.j.getValueAt(0, vc(t, "total_civa")));
		cel(t, "comprimento", 2, "5");
		assertEquals("1", t.getColValue("n_dossier", 0));
		assertEquals("", t.getColValue("n_dossier", 1));
		// n_dossier numbers only filled rows: row 0 gets 1, the untouched row 1 gets none, and row
		// 2, filled by its comprimento, gets 2.
		assertEquals("2", t.getColValue("n_dossier", 2));
		Prog.ui(() -> iva.doClick());
		assertEquals(-1, vc(t, "taxa_iva"));
	}

	@Test
	public void locInterEspecies() throws Exception {
		limpar("LocInter");
		CBTabela t = CBData.especies;
		escolher(t, "especie_d", 1, "Sobreiro");
		assertEquals("03", t.getColValue("especie", 1));
		assertEquals("1", t.getColValue("idx", 1));
		assertEquals("", t.getColValue("idx", 0));
	}

	static void ano(int a) throws Exception {
		Prog.ui(() -> {
			JTextField f = ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getjTextField_AnoCand();
			f.setText("" + a);
			f.postActionEvent();
		});
	}

	@Test
	public void rentabCmpc() throws Exception {
		limpar("Rentab");
		int a = Calendar.getInstance().get(Calendar.YEAR) + 1;
		// ano_final is raised so that next year is accepted as the candidature year; the finally
		// block puts the field and then the limit back to this year.
		CFLib.VLD_ANO_CAND.ano_final = a;
		Set<String> vistos = new HashSet<String>();
		try {
			ano(a);
			Prog.ui(() -> {
				JTableHeader h = CBData.CMPC.handler.j.getTableHeader();
				TableCellRenderer r = h.getDefaultRenderer();
				// Wraps the header's renderer to record every value it is asked to draw, paints
				// the header once onto an image to force that, then restores the renderer.
				h.setDefaultRenderer(new TableCellRenderer() {
					public Component getTableCellRendererComponent(JTable j, Object v, boolean s, boolean f, int row, int col) {
						vistos.add(String.valueOf(v));
						return r.getTableCellRendererComponent(j, v, s, f, row, col);
					}
				});
				h.setSize(h.getPreferredSize());
				h.paint(new BufferedImage(h.getWidth(), h.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
				h.setDefaultRenderer(r);
				assertTrue(h.getHeight() >= 3 * h.getFontMetrics(h.getFont()).getHeight());
			});
		} finally {
			ano(a - 1);
			CFLib.VLD_ANO_CAND.ano_final = a - 1;
		}
		for (int i = 0; i < 9; i++)
			assertTrue("" + (a + i), vistos.contains("" + (a + i)));
		assertFalse(vistos.contains("" + (a + 9)));
		assertTrue(vistos.contains("Ano Cruzeiro"));
		CBTabela t = CBData.CMPC;
		escolher(t, "unidade_d", 0, "t");
		assertEquals("2", t.getColValue("unidade", 0));
		t.setColValue("unidade", 1, "3");
		// Setting the code with setColValue followed by on_update fills unidade_d the other way
		// round: code 3 gives l.
		t.on_update("unidade", 1, "3", "");
		assertEquals("l", t.getColValue("unidade_d", 1));
	}

	@Test
	public void qinvIvaTotais() throws Exception {
		limpar("IdPromotor", "QInv", "aprovHidro");
		Prog.ui(() -> ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getJCheckBox_AR1().doClick());
		assertEquals("0", CBData.RegimeIva.getByName("regime_iva").v);
		CBTabela t = CBData.QInv;
		cel(t, "montante", 0, "1000");
		cel(t, "taxaiva", 0, "23");
		// 1000 at 23% gives 1230 in the iva column, in the page total and in fOper row 3, the
		// Despesa Total Elegível row, which is read-only.
		assertEquals(1230, _lib.to_double(t.getColValue("iva", 0)), 0);
		assertEquals(1230, _lib.to_double(((Frame_QInv) fmeFrame.Paginas.getPage("QInv")).getJTextField_tot_inv().getText()), 0);
		assertEquals(1230, _lib.to_double(CBData.fOper.getColValue("col2", 3)), 0);
		assertEquals("Despesa Total Elegível", CBData.fOper.getColValue("col1", 3));
		assertFalse(CBData.fOper.handler.j.isCellEditable(3, 1));
	}

	static String erros(CBTabela t) {
		StringBuilder sb = new StringBuilder();
		t.validar(null).texto(sb, "");
		return sb.toString();
	}

	@Test
	public void mascaraSoVeColunasRDasLinhasPreenchidas() throws Exception {
		limpar("QInvAgr");
		cel(CBData.QInvAgr, "propri", 1, "Ana");
		cel(CBData.QInvAgr, "nif", 1, "123456780");
		// 123456780 is refused as an invalid NIF, so row 2 holds only the owner's name.
		assertEquals("", CBData.QInvAgr.getColValue("nif", 1));
		assertEquals("Nº de Identificação Fiscal inválido", ultimo());
		String s = erros(CBData.QInvAgr);
		for (String c : new String[] { "Nº", "NIF", "Código Postal", "Local", "Área" })
			assertTrue(s, s.contains("Linha 2 incompleta: " + c + " - Preenchimento obrigatório"));
		// Only columns required for a filled row are listed: Morada and Medida are not,
		// Proprietário is filled, and the empty row 1 is not checked.
		assertFalse(s, s.contains("Morada") || s.contains("Medida") || s.contains("Proprietário") || s.contains("Linha 1 "));
	}

	@Test
	public void numeracaoSegueLinhasPreenchidas() throws Exception {
		limpar("LocInter");
		CBTabela t = CBData.especies;
		for (int i = 0; i < 3; i++)
			cel(t, "n_local", i, "" + (i + 1));
		tecla(t, 0, KeyEvent.VK_E);
		// Ctrl+E removes row 0, so the local numbers 2 and 3 move up and idx renumbers them 1 and
		// 2.
		assertEquals("1", t.getColValue("idx", 0));
		assertEquals("2", t.getColValue("idx", 1));
		cel(t, "n_local", 0, "");
		assertEquals("", t.getColValue("idx", 0));
		// Emptying n_local takes row 0 out of the numbering, and row 1 becomes 1.
		assertEquals("1", t.getColValue("idx", 1));
	}

	@Test
	public void paresQuantidadeValorDoCmpc() throws Exception {
		limpar("Rentab");
		CBTabela t = CBData.CMPC;
		int a = Calendar.getInstance().get(Calendar.YEAR);
		ano(a);
		cel(t, "design", 0, "Milho");
		cel(t, "quant_3", 0, "5");
		cel(t, "quant_c", 0, "7");
		cel(t, "design", 1, "Trigo");
		String s = erros(t);
		// quant_3 is headed a + 2, the third year from the candidature year; a quantity without
		// its value makes the row incomplete for that Valor.
		assertTrue(s, s.contains("Linha 1 incompleta: Valor " + (a + 2) + " -"));
		assertTrue(s, s.contains("Linha 1 incompleta: Valor Ano Cruzeiro -"));
		assertFalse(s, s.contains("Linha 1 incompleta: Um par"));
		// Row 2 has only a name, so it lacks any quantity/value pair, yet it still gets n_ordem 2.
		assertTrue(s, s.contains("Linha 2 incompleta: Um par Quantidade / Valor Unitário"));
		assertEquals("2", t.getColValue("n_ordem", 1));
	}

	@Test
	public void limparGuardaRotulosEDevolveAsLinhas() throws Exception {
		limpar("sitActual", "QInvAgr");
		cel(CBData.DadosGer, "val", 3, "20");
		cel(CBData.DadosGer2, "sim", 0, Boolean.TRUE);
		tecla(CBData.QInvAgr, 0, KeyEvent.VK_N);
		Prog.ui(() -> CBData.ObjOp2.handler.j.editCellAt(0, vc(CBData.ObjOp2, "ten")));
		limpar("sitActual", "QInvAgr");
		assertEquals("Área média das explorações aderentes", CBData.DadosGer.getColValue("ind", 3));
		assertEquals("", CBData.DadosGer.getColValue("val", 3));
		assertEquals("", CBData.DadosGer2.getColValue("sim", 0));
		assertFalse(CBData.ObjOp2.handler.j.isEditing());
		// Clearing keeps the fixed labels, stops the open editor and takes QInvAgr back from 16
		// rows to 15.
		assertEquals(15, CBData.QInvAgr.dados.size());
	}

	@Test
	public void filtroEProcuraDasTabelas() throws Exception {
		limpar("IdPromotor", "Intervencoes");
		Frame_IdPromotor p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		int todos = CTabelas.ConcelhosF1.data_table.size();
		Prog.ui(() -> {
			p.getJComboBox_Distrito().setSelectedItem("Lisboa");
			JComboBox c = p.getJComboBox_Concelho();
			// Lisboa filters the concelhos to a blank entry followed by 16 names from Alenquer to
			// Odivelas; a blank district lists all of them plus the blank.
			assertEquals("", c.getItemAt(0));
			assertEquals("Alenquer", c.getItemAt(1));
			assertEquals("Odivelas", c.getItemAt(16));
			assertEquals(17, c.getItemCount());
			p.getJComboBox_Distrito().setSelectedItem("");
			assertEquals(todos + 1, p.getJComboBox_Concelho().getItemCount());
		});
		assertEquals("11", CTabelas.Distritos.lookup(1, "Lisboa", 0));
		escolher(CBData.Infra, "inv_d", 0, "Pontos de água");
		escolher(CBData.Infra, "inv_d", 0, "");
		assertEquals("", CBData.Infra.getColValue("inv", 0));
	}

	@Test
	public void empregosSoNumerosInteiros() throws Exception {
		limpar("sitActual");
		cel(CBData.Emprego2, "mulheres", 1, "1,5");
		assertEquals("", CBData.Emprego2.getColValue("mulheres", 1));
		// 1,5 is refused because the column takes 0 decimal places; 3 is kept.
		assertEquals("O valor não pode ter mais de 0 casas decimais", ultimo());
		cel(CBData.Emprego2, "mulheres", 1, "3");
		assertEquals("3", CBData.Emprego2.getColValue("mulheres", 1));
	}

	static void clicar(CBTabela t, String col, int row) throws Exception {
		Prog.ui(() -> {
			JTable j = t.handler.j;
			Rectangle r = j.getCellRect(row, vc(t, col), true);
			// A click one pixel inside the cell's top-left corner, handed straight to each of the
			// table's mouse listeners.
			MouseEvent e = new MouseEvent(j, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 1, false);
			for (MouseListener l : j.getMouseListeners())
				l.mouseClicked(e);
		});
	}

	/** A click on GEO asks for the row's cartography file: cancelled, nothing; chosen, GEO is set. */
	@Test
	public void geoPeloFicheiroDeCartografia() throws Exception {
		limpar("Intervencoes");
		File f = new File(System.getProperty("java.io.tmpdir"), "carta.shp");
		for (CBTabela t : new CBTabela[] { CBData.Infra, CBData.OCE }) {
			clicar(t, "geo", 1);
			// With Prog.ficheiro null, the chooser dialog is just closed, and the table stays
			// empty.
			assertTrue(t.tag, t.isEmpty());
			Prog.ficheiro = f;
			try {
				clicar(t, "geo", 1);
			} finally {
				// Reset in finally, so a failed click does not leave later dialogs being answered
				// with this file.
				Prog.ficheiro = null;
			}
			assertEquals(f.getPath(), t.getColValue("geo_dir", 1));
			assertEquals(Boolean.TRUE, t.handler.j.getValueAt(1, vc(t, "geo")));
		}
	}
}
