/*
 * Drives the form's pages through their own widgets on the Swing event thread, then checks the
 * values, totals, visibility and validation messages that follow. Every test first empties the
 * pages it touches with limpar, because all tests share one frame from Prog.start and the CBData
 * blocks behind it. Helpers reach a table cell by model column name through cel, commit text
 * through txt, and find and click buttons by label through botao and clicar. The assertions run
 * after Prog.ui returns, once the edits have been handled.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of the pages and blocks, done as a user does them.
 */
public class PaginasTest {
	static fmeFrame f;
	static final int ANO = Calendar.getInstance().get(Calendar.YEAR);

	@BeforeClass
	public static void arrancar() throws Exception { f = Prog.start(); }

	/**
	 * Unchecked cast to whatever type the caller assigns the result to, so a wrong page type fails
	 * with ClassCastException at the caller's assignment, not here.
	 */
	static <T> T pg(String nome) {
		@SuppressWarnings("unchecked")
		T p = (T) fmeFrame.Paginas.getPage(nome);
		return p;
	}

	/**
	 * Empties each named page in a single event-thread task; tests call it first because pages and
	 * their blocks keep values from earlier tests.
	 */
	static void limpar(final String... nomes) throws Exception {
		Prog.ui(() -> { for (String n : nomes) ((Pagina_Base) pg(n)).clear_page(); });
	}

	/**
	 * Turns the block's column name into a model index and then into the JTable's view index,
	 * since the view may hide or reorder columns, and edits through the JTable as a user would. It
	 * does not switch threads itself, so callers wrap it in Prog.ui.
	 */
	static void cel(CBTabela t, int row, String col, String v) {
		t.handler.j.setValueAt(v, row, t.handler.j.convertColumnIndexToView(t.getColIndex(col)));
	}

	/** Types v and leaves the field (Enter for a text field). */
	static void txt(JTextComponent c, String v) {
		c.setText(v);
		// A JTextField is committed by postActionEvent, which fires its action listeners as Enter
		// does; any other text component has focusLost called on each of its focus listeners
		// directly, without focus ever moving.
		if (c instanceof JTextField) ((JTextField) c).postActionEvent();
		else for (FocusListener l : c.getFocusListeners()) l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
	}

	/**
	 * Depth-first search in component order that returns the first button whose text equals texto
	 * exactly, or null; a button is checked before its own children.
	 */
	static AbstractButton botao(Container c, String texto) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && texto.equals(((AbstractButton) k).getText())) return (AbstractButton) k;
			if (k instanceof Container) {
				AbstractButton b = botao((Container) k, texto);
				if (b != null) return b;
			}
		}
		return null;
	}

	static void clicar(Component b) {
		// Only a MOUSE_CLICKED event at (5,5) is dispatched, so the button's mouse listeners react
		// to it, unlike doClick, which fires its action listeners.
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
	}

	static double num(JTextField t) { return Double.parseDouble(t.getText()); }

	/** CMPC row: pre-operation 1 x pre, every later year 1 x 100. */
	static void cmpc(int row, String pre) {
		cel(CBData.CMPC, row, "quant_p", "1");
		cel(CBData.CMPC, row, "val_p", pre);
		// Fills years 1 to varInd and then the c column: with varInd 3 the loop writes
		// quant_1/val_1 through quant_3/val_3 and then quant_c/val_c, each as 1 x 100.
		for (int n = 1; n <= CBData.varInd + 1; n++) {
			String s = n > CBData.varInd ? "c" : "" + n;
			cel(CBData.CMPC, row, "quant_" + s, "1");
			cel(CBData.CMPC, row, "val_" + s, "100");
		}
	}

	@Test
	public void progFinanc_indicadores_e_pergunta() throws Exception {
		limpar("IdPromotor", "aprovHidro", "Rentab", "actAgricolas", "progFinanc");
		final Frame_progFinanc p = pg("progFinanc");
		Prog.ui(() -> {
			CBTabela t = CBData.planoFinanc;
			// Row 0 is dated today and row 1 mid-January of next year; the discounted check below
			// expects 1000 over one period and 1100 over two.
			cel(t, 0, "data", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			cel(t, 0, "apoio", "1000");
			cel(t, 1, "data", (ANO + 1) + "-01-15");
			cel(t, 1, "apoio", "1100");
			cmpc(0, "300");
			txt(((Frame_IdPromotor) pg("IdPromotor")).getjTextField_AnoCand(), "" + ANO);
		});
		// No taxa yet: the plain sums.
		assertEquals(2000, num(p.getJTextField_benLiq()), 0.001);
		// Undiscounted, ten yearly benefits of 300 - 100 = 200 give 2000, and 1000 + 1100 = 2100
		// is invested.
		assertEquals(2100, num(p.getJTextField_invAct()), 0.001);
		Prog.ui(() -> txt(p.getJTextField_taxa(), "10"));
		double ben = 0;
		// At 10% the ten benefits of 200 discount to about 1228.91 and the investment to 909.09 +
		// 909.09 = 1818.18, so indRent comes to about 0.676.
		for (int i = 1; i <= 10; i++) ben += 200 / Math.pow(1.1, i);
		double inv = 1000 / 1.1 + 1100 / 1.21;
		assertEquals(ben, num(p.getJTextField_benLiq()), 0.001);
		assertEquals(inv, num(p.getJTextField_invAct()), 0.001);
		assertEquals(ben / inv, num(p.getJTextField_indRent()), 0.0001);
		assertFalse(p.getJCheckBox_liqSim().isVisible() || p.getJCheckBox_liqNao().isVisible());
		// Dearer after the operation: the benefit turns negative once the taxa is set again.
		Prog.ui(() -> { cel(CBData.CMPC, 0, "val_p", "50"); txt(p.getJTextField_taxa(), "5"); });
		// A val_p of 50 against 100 in every later year gives -50 a year, so the sum is negative
		// and both yes/no boxes appear.
		assertTrue(num(p.getJTextField_benLiq()) < 0);
		assertTrue(p.getJCheckBox_liqSim().isVisible() && p.getJCheckBox_liqNao().isVisible());
	}

	@Test
	public void progFinanc_pergunta_validada() throws Exception {
		limpar("progFinanc");
		final Frame_progFinanc p = pg("progFinanc");
		// On a cleared page the negative-benefit question is unanswered, and validar reports it as
		// mandatory.
		assertTrue(fmeFrame.validar().contains("Benefício Líquido Negativo? - Preenchimento obrigatório"));
		Prog.ui(() -> p.getJCheckBox_liqNao().doClick());
		// Ticking No stores "0" in the aH block's Escolha field and brings a message about the
		// negative benefit's value.
		assertEquals("0", CBData.aH.getByName("Escolha").v);
		assertTrue(fmeFrame.validar().contains("Valor Benefício Líquido Negativo"));
		Prog.ui(() -> p.getJCheckBox_liqSim().doClick());
		assertFalse(p.getJCheckBox_liqNao().isSelected());
		assertFalse(fmeFrame.validar().contains("Benefício Líquido Negativo"));
	}

	@Test
	public void planoFinanc_data_fora_do_prazo_recusada() throws Exception {
		limpar("aprovHidro");
		// Emptied so the messages checked below can only come from these two edits.
		Prog.dialogos.clear();
		final Calendar c = Calendar.getInstance();
		final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		Prog.ui(() -> {
			// Yesterday is refused as too early; 25 months after yesterday is refused as too late.
			c.add(Calendar.DAY_OF_MONTH, -1);
			cel(CBData.planoFinanc, 0, "data", fmt.format(c.getTime()));
			c.add(Calendar.MONTH, 25);
			cel(CBData.planoFinanc, 1, "data", fmt.format(c.getTime()));
		});
		assertEquals("", CBData.planoFinanc.getColValue("data", 0) + CBData.planoFinanc.getColValue("data", 1));
		assertTrue(Prog.dialogos.toString().contains("não pode ser anterior"));
		assertTrue(Prog.dialogos.toString().contains("não pode ser posterior"));
	}

	@Test
	public void aprovHidro_totais_e_financiamento() throws Exception {
		limpar("IdPromotor", "QInv", "aprovHidro");
		final Frame_aprovHidro p = pg("aprovHidro");
		Prog.ui(() -> {
			// A regime with no IVA column: the QInv total is the amount typed.
			((Frame_IdPromotor) pg("IdPromotor")).getJCheckBox_RN1().doClick();
			// An apoio of 300 and an autoFinanc of 200 should add up to the row's inv of 500.
			cel(CBData.planoFinanc, 0, "apoio", "300");
			cel(CBData.planoFinanc, 0, "autoFinanc", "200");
			cel(CBData.fOper, 1, "col2", "1000");
			cel(CBData.QInv, 0, "montante", "800");
		});
		assertEquals(500, _lib.to_double(CBData.planoFinanc.getColValue("inv", 0)), 0);
		assertEquals("300.00 200.00 500.00", p.getJTextField_Apoio().getText() + " " + p.getJTextField_AutoFinanciamento().getText() + " "
				+ p.getJTextField_Investimento().getText());
		String r = "";
		// Reads fOper rows 3, 2 and 5 in that order; to_double followed by string concatenation
		// gives the 800.0 form. Row 3 takes the QInv total of 800, and rows 2 and 5 both end at
		// 200.
		for (int i : new int[] { 3, 2, 5 }) r += _lib.to_double(CBData.fOper.getColValue("col2", i)) + " ";
		assertEquals("800.0 200.0 200.0 ", r);
	}

	@Test
	public void aprovHidro_validar() throws Exception {
		limpar("IdPromotor", "sitActual", "QInv", "aprovHidro");
		Prog.ui(() -> {
			((Frame_IdPromotor) pg("IdPromotor")).getJCheckBox_RN1().doClick();
			// A dated row with an apoio of 900 but no autoFinanc, and with QInv left empty, so no
			// eligible amount exists yet.
			cel(CBData.planoFinanc, 0, "data", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			cel(CBData.planoFinanc, 0, "apoio", "900");
			cel(CBData.fOper, 1, "col2", "1000");
		});
		// No eligible total and no operation dates yet.
		String s = fmeFrame.validar();
		assertTrue(s.contains("Linha 1 incompleta: autoFinanc"));
		assertTrue(s.contains("O total do apoio é superior à despesa total elegível."));
		assertFalse(s.contains("Não pode ser inferior"));
		Prog.ui(() -> cel(CBData.QInv, 0, "montante", "1200"));
		s = fmeFrame.validar();
		// An eligible 1200 above the 1000 typed in fOper row 1 brings the cost message, and the
		// apoio of 900 no longer exceeds the eligible total.
		assertTrue(s.contains("Custo Total do Investimento - Não pode ser inferior à Despesa Total Elegível"));
		assertFalse(s.contains("O total do apoio é superior"));
	}

	@Test
	public void sitActual2_blocos_da_EstruturaFundiaria() throws Exception {
		// Only sitActual2 is cleared, yet the blocks are counted on the EstruturaFundiaria page,
		// driven by the value in oper_obj row 3.
		limpar("sitActual2");
		Container c = ((Frame_EstruturaFundiaria) pg("EstruturaFundiaria")).getContentPane();
		Prog.ui(() -> cel(CBData.oper_obj, 3, "val", "3"));
		assertEquals("Bloco1_Panel Bloco2_Panel Bloco3_Panel ", blocos(c));
		// Fewer blocks: the last panels leave the page; a fraction is dropped.
		Prog.ui(() -> cel(CBData.oper_obj, 3, "val", "2.5"));
		assertEquals("Bloco1_Panel Bloco2_Panel ", blocos(c));
	}

	/** The block panels on the page, top to bottom, each below the one before. */
	static String blocos(Container c) {
		String s = "";
		// Starting at -1 lets a first panel at y 0 pass. Each later panel named with the Bloco
		// prefix must start strictly below the previous one's bottom edge, so touching panels fail
		// too.
		int y = -1;
		for (Component k : c.getComponents())
			if (k.getName() != null && k.getName().startsWith("Bloco")) {
				assertTrue(k.getY() > y);
				y = k.getY() + k.getHeight();
				s += k.getName() + " ";
			}
		return s;
	}

	@Test
	public void intervencoes_iva() throws Exception {
		limpar("Intervencoes");
		final Frame_Intervencoes p = pg("Intervencoes");
		final AbstractButton iva = botao(p.getContentPane(), "Valores com IVA");
		Prog.ui(() -> {
			// Starts from unticked whatever an earlier test left, types 100 without IVA, then
			// ticks the box before setting the 23% rate.
			if (iva.isSelected()) iva.doClick();
			cel(CBData.OCE, 0, "total_siva", "100");
			iva.doClick();
			cel(CBData.OCE, 0, "taxa_iva", "23");
		});
		assertEquals(4, colunasIva(p));
		assertEquals(123, _lib.to_double(CBData.OCE.getColValue("total_civa", 0)), 0.001);
		Prog.ui(() -> cel(CBData.OCE, 0, "total_siva", "100.5"));
		// 100.5 x 1.23 = 123.615, so the gross total follows an edit of the net amount.
		assertEquals(123.615, _lib.to_double(CBData.OCE.getColValue("total_civa", 0)), 0.001);
		Prog.ui(() -> iva.doClick());
		assertEquals(0, colunasIva(p));
		// Unticked, both IVA columns leave the view and total_civa holds the net amount exactly as
		// typed.
		assertEquals("100.5", CBData.OCE.getColValue("total_civa", 0));
	}

	/** The 'Taxa IVA' and 'Total C/IVA' columns shown in both tables. */
	static int colunasIva(Frame_Intervencoes p) {
		int n = 0;
		for (JTable_Tip j : new JTable_Tip[] { p.getJTable_OCE(), p.getJTable_infraestruturas() })
			for (int c = 0; c < j.getColumnCount(); c++)
				if (j.getColumnName(c).matches(".*(Taxa IVA|Total C/IVA).*")) n++;
		return n;
	}

	@Test
	public void rentab_botoes_cmpc_e_investimento_privado() throws Exception {
		limpar("aprovHidro", "Rentab", "actAgricolas", "progFinanc");
		final Frame_Rentab r = pg("Rentab");
		final Frame_progFinanc p = pg("progFinanc");
		final JTable_Tip j = r.getJTable_CMPC();
		final int linhas = CBData.CMPC.dados.size();
		Prog.ui(() -> {
			cel(CBData.CMPC, 0, "design", "Adubo");
			// With no row selected, Eliminar and Inserir change nothing, as the count check after
			// them shows.
			j.clearSelection();
			clicar(botao(r.getContentPane(), "Eliminar"));
			clicar(botao(r.getContentPane(), "Inserir"));
		});
		assertEquals(linhas, CBData.CMPC.dados.size());
		Prog.ui(() -> clicar(botao(r.getContentPane(), "Adicionar")));
		assertEquals(linhas + 1, CBData.CMPC.dados.size());
		Prog.ui(() -> { j.setRowSelectionInterval(0, 0); clicar(botao(r.getContentPane(), "Inserir")); });
		assertEquals(linhas + 2, CBData.CMPC.dados.size());
		// Inserir puts an empty row before the selected row 0, pushing Adubo down to row 1;
		// Eliminar on row 0 then removes that empty row again.
		assertEquals("", CBData.CMPC.getColValue("design", 0));
		assertEquals("Adubo", CBData.CMPC.getColValue("design", 1));
		Prog.ui(() -> { j.setRowSelectionInterval(0, 0); clicar(botao(r.getContentPane(), "Eliminar")); });
		assertEquals(linhas + 1, CBData.CMPC.dados.size());
		assertEquals("Adubo", CBData.CMPC.getColValue("design", 0));

		Prog.ui(() -> txt(p.getJTextField_taxa(), "10"));
		// With only the taxa typed, both results read 0 rather than failing on an empty plan.
		assertEquals(0, num(p.getJTextField_invAct()), 0);
		assertEquals(0, num(p.getJTextField_indRent()), 0);
		Prog.ui(() -> txt(((Frame_actAgricolas) pg("actAgricolas")).getJTextField_InvPrivado(), "550"));
		// 550 of private investment discounted one period at 10% gives 500.
		assertEquals(500, num(p.getJTextField_invAct()), 0.001);
	}

	/** Validar's messages of the sitActual and QInvAgr fields this job fills. */
	static final String[] OBRIGATORIOS = { "Situação Actual das Infra-Estruturas - ", "Descrição sumária e objectivos gerais da operação - ",
			"Interligação com outros investimentos", "Infra-estruturas de electrificação", "Área agro-florestal servida pela operação - ",
			"Potência total a instalar" };

	/**
	 * Counts how many of the six OBRIGATORIOS fragments appear in validar's output, from 0 when
	 * every field is filled to 6 on cleared pages.
	 */
	static int obrigatorios() {
		String v = fmeFrame.validar();
		int n = 0;
		for (String m : OBRIGATORIOS)
			if (v.contains(m)) n++;
		return n;
	}

	@Test
	public void sitActual_e_QInvAgr_guardar_limpar_validar() throws Exception {
		limpar("sitActual", "QInvAgr");
		final Frame_sitActual s = pg("sitActual");
		final Frame_QInvAgr q = pg("QInvAgr");
		final JTextComponent[] areas = { s.getJTextDescArtigos(), s.getJTextUrgANR(), s.getJTextAprAgr(), q.getJTextArea_InfComp() };
		assertEquals(OBRIGATORIOS.length, obrigatorios());
		Prog.ui(() -> {
			// Each area gets its own component name as its text, so each stored value can be
			// traced back to its field.
			for (JTextComponent a : areas) txt(a, "Texto " + a.getName());
			s.getJCheckBox_interSim().doClick();
			s.getJCheckBox_infNao().doClick();
			cel(CBData.ObjOp3, 0, "val", "12");
			cel(CBData.ObjOp3, 1, "val", "40");
		});
		assertEquals("Texto DescArtigos_TextArea", CBData.OpReab.getByName("sit_infra").v);
		assertEquals("Texto " + areas[3].getName(), CBData.InfQInv.getByName("inf_comp").v);
		assertEquals("0", CBData.InterOper.getByName("inter").v);
		assertEquals("1", CBData.InfOper.getByName("inf").v);
		assertEquals("12", CBData.ObjOp3.getColValue("val", 0));
		assertEquals(0, obrigatorios());
		Prog.ui(() -> {
			// Limpar página acts on the page shown, so each page is shown before the command runs.
			f.mostrar("sitActual");
			f.comando("Limpar página");
			f.mostrar("QInvAgr");
			f.comando("Limpar página");
		});
		for (JTextComponent a : areas) assertEquals("", a.getText());
		assertTrue(CBData.OpReab.isEmpty() && CBData.InfQInv.isEmpty() && CBData.InterOper.isEmpty() && CBData.InfOper.isEmpty());
		assertFalse(s.getJCheckBox_interSim().isSelected() || s.getJCheckBox_infNao().isSelected());
		assertEquals("", CBData.ObjOp3.getColValue("val", 0) + CBData.ObjOp3.getColValue("val", 1));
		// Cleared, the page is checked again.
		assertEquals(OBRIGATORIOS.length, obrigatorios());
	}
}
