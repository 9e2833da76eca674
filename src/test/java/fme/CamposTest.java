/*
 * Drives three pages as a user would: it types into fields and fires Enter, or clicks boxes, and
 * then checks both the widget and the value stored in the CBData record behind it. Each test
 * starts from cleared pages, and a refusal is detected as a new entry in Prog.dialogos. The last
 * tests call CFLib's validators directly and check the two-way binding between check boxes and
 * stored values.
 */
package fme;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * The fields of the IdPromotor, IdProm_2 and sitActual pages, typed into as a user does, then
 * the validator and field rules those jobs rest on.
 */
public class CamposTest {
	Frame_IdPromotor p;
	Frame_IdProm_2 p2;
	Frame_sitActual p3;

	@Before
	public void limpar() throws Exception {
		Prog.start();
		// Pages are looked up by the names that fmeApp.criar registers; getPage gives null for an
		// unknown name.
		p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		p2 = (Frame_IdProm_2) fmeFrame.Paginas.getPage("IdProm_2");
		p3 = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
		// All three pages are cleared before each test, so no value typed in an earlier test
		// carries over.
		Prog.ui(() -> { p.clear_page(); p2.clear_page(); p3.clear_page(); });
	}

	/** Types s into f and presses Enter; the message shown, or null. */
	static String escreve(JTextField f, String s) throws Exception {
		// The count is taken before typing, so only a message added by this input is returned;
		// because sizes are compared rather than texts, a message identical to the previous one is
		// still caught.
		int n = Prog.dialogos.size();
		// postActionEvent fires the field's action listeners just as pressing Enter does.
		Prog.ui(() -> { f.setText(s); f.postActionEvent(); });
		return Prog.dialogos.size() > n ? Prog.dialogos.lastElement() : null;
	}

	static String v(CBRegisto r, String tag) { return r.getByName(tag).v; }

	/**
	 * This is today moved by n units of campo, written as yyyy-MM-dd; for example,
	 * dia(Calendar.DATE, -1) is yesterday and dia(Calendar.YEAR, 0) begins with this year.
	 */
	static String dia(int campo, int n) {
		Calendar c = Calendar.getInstance();
		c.add(campo, n);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	@Test
	public void valoresAceitesERecusados() throws Exception {
		JTextField nif = p.getJTextField_NIF(), cp = p.getJTextField_CodPostal(), mail = p.getJTextField_EMail();
		assertNull(escreve(nif, "501964843"));
		// Each refused NIF leaves both the stored value and the field's text at the last accepted
		// one, as the two asserts after it show.
		assertNotNull(escreve(nif, "501964844"));
		assertNotNull(escreve(nif, "12345"));
		assertEquals("501964843", v(CBData.Promotor, "nif"));
		assertEquals("501964843", nif.getText());
		assertNull(escreve(cp, "1000-001"));
		assertNotNull(escreve(cp, "1000"));
		assertEquals("1000-001", v(CBData.Promotor, "cod_postal"));
		assertNull(escreve(mail, "a@b.pt"));
		assertNotNull(escreve(mail, "ab"));
		assertEquals("a@b.pt", v(CBData.Promotor, "email"));
		// Unlike a refused NIF, an impossible date empties both the field and the stored value
		// instead of keeping an older one.
		assertNotNull(escreve(p2.getJTextField_DataBI(), "2026-02-30"));
		assertEquals("", v(CBData.AutoFin, "data_bi"));
		assertEquals("", p2.getJTextField_DataBI().getText());
	}

	@Test
	public void distritoFiltraConcelhos() throws Exception {
		JComboBox d = p.getJComboBox_Distrito(), c = p.getJComboBox_Concelho();
		// Choosing a district by its shown name stores its code; the concelho list then holds a
		// blank entry followed by each concelho whose fourth column holds that code, in table
		// order.
		Prog.ui(() -> d.setSelectedItem("Beja"));
		assertEquals("02", v(CBData.Promotor, "distrito"));
		Vector<String> beja = new Vector<String>();
		beja.add("");
		for (String[] l : CTabelas.Concelhos.data_table)
			if (l[3].equals("02")) beja.add(l[1]);
		assertEquals(beja.size(), c.getItemCount());
		for (int i = 0; i < beja.size(); i++) assertEquals(beja.get(i), c.getItemAt(i));
		Prog.ui(() -> c.setSelectedItem("Cuba"));
		assertEquals("0207", v(CBData.Promotor, "concelho"));
		Prog.ui(() -> d.setSelectedItem(""));
		// With no district chosen, the list holds every concelho plus the leading blank, hence
		// size() + 1, and the concelho already chosen is cleared.
		assertEquals(CTabelas.Concelhos.data_table.size() + 1, c.getItemCount());
		assertEquals("", v(CBData.Promotor, "concelho"));
	}

	@Test
	public void caracJuridicaAbreOuFechaDesignar() throws Exception {
		JComboBox cj = p.getJComboBox_CaracJur();
		JTextField t = p.getJTextField_carac_txt();
		for (String cod : new String[] { "105", "111" }) {
			// The box is set to the text that CTabelas.CaracJur.lookup gives for each code; both
			// codes leave the text field open for typing.
			Prog.ui(() -> cj.setSelectedItem(CTabelas.CaracJur.lookup(0, cod, 1)));
			assertEquals(cod, v(CBData.Promotor, "car_jur"));
			assertTrue(t.isEditable());
		}
		escreve(t, "Sociedade civil");
		assertEquals("Sociedade civil", v(CBData.Promotor, "carac_jur_txt"));
		// Any other choice locks the field and clears both its text and the stored value.
		Prog.ui(() -> cj.setSelectedItem("Cooperativa"));
		assertFalse(t.isEditable());
		assertEquals("", t.getText());
		assertEquals("", v(CBData.Promotor, "carac_jur_txt"));
	}

	@Test
	public void nomeNoTituloDasPaginas() throws Exception {
		for (String nome : new String[] { "Quinta do Vale", "Herdade Nova" }) {
			escreve(p.getJTextField_Nome(), nome);
			// Every one of the 14 registered pages shows the typed name in its title label.
			assertEquals(14, fmeFrame.Load.size());
			for (fmeFrame.CPagina pg : fmeFrame.Load) {
				String s = pg.frame.jLabel_PAG.getText();
				assertTrue(s, pg.frame.get_text().trim().length() > 0 && s.startsWith(pg.frame.get_text()));
				// On the second pass there is still a single '[' in each label, so the new name
				// replaces the first one instead of being appended to it.
				assertTrue(s, s.endsWith("[ " + nome + " ]") && s.indexOf('[') == s.lastIndexOf('['));
			}
		}
		// Clearing IdPromotor removes the name from every label, so each page shows its own text
		// again.
		Prog.ui(() -> p.clear_page());
		for (fmeFrame.CPagina pg : fmeFrame.Load)
			assertEquals(pg.frame.get_text(), pg.frame.jLabel_PAG.getText());
	}

	@Test
	public void anoDeCandidaturaEOActual() throws Exception {
		String ano = dia(Calendar.YEAR, 0).substring(0, 4);
		Prog.ui(() -> CBData.DadosGerais.init()); // as CBData does at startup
		assertEquals(ano, p.getjTextField_AnoCand().getText());
		assertEquals(ano, v(CBData.DadosGerais, "ano_cand"));
		// Next year is refused with a message that names the only allowed year, and the stored
		// year stays unchanged.
		assertEquals("O Ano de Candidatura só pode ser " + ano,
				escreve(p.getjTextField_AnoCand(), dia(Calendar.YEAR, 1).substring(0, 4)));
		assertEquals(ano, v(CBData.DadosGerais, "ano_cand"));
	}

	@Test
	public void balancoIntercalarSoUmaEscolha() throws Exception {
		JCheckBox sim = p2.getJCheckBox_BISim(), nao = p2.getJCheckBox_BINao();
		Prog.ui(() -> sim.doClick());
		assertEquals("1", v(CBData.AutoFin, "bal_intercalar"));
		// Sim and Não act as one choice: clicking Não unticks Sim and stores "0" over the "1".
		Prog.ui(() -> nao.doClick());
		assertFalse(sim.isSelected());
		assertTrue(nao.isSelected());
		assertEquals("0", v(CBData.AutoFin, "bal_intercalar"));
	}

	@Test
	public void datasDaOperacao() throws Exception {
		JTextField ini = p3.getJTextField_DataInicial2(), fim = p3.getJTextField_DataFinal2();
		// A date before today is refused in either field, with a message naming today's date, and
		// the field is emptied.
		assertEquals("A data inserida não pode ser anterior a " + dia(Calendar.DATE, 0),
				escreve(fim, dia(Calendar.DATE, -1)));
		assertEquals("", fim.getText());
		assertEquals("A data inserida não pode ser anterior a " + dia(Calendar.DATE, 0),
				escreve(ini, dia(Calendar.DATE, -1)));
		assertEquals("", v(CBData.Calend2, "data_ini_fisi"));
		// A start one month ahead is accepted, and the end may then be at most 24 months after the
		// start: max is accepted and one day past it is refused.
		String i = dia(Calendar.MONTH, 1);
		assertNull(escreve(ini, i));
		Calendar c = Calendar.getInstance();
		c.setTime(CFType_Data.parse_date(i));
		c.add(Calendar.MONTH, 24);
		String max = CFType_Data.FMT.format(c.getTime());
		c.add(Calendar.DATE, 1);
		assertNotNull(escreve(fim, CFType_Data.FMT.format(c.getTime())));
		assertEquals("", v(CBData.Calend2, "data_fim_fisi"));
		assertNull(escreve(fim, max));
		// A start before today is refused even when an end date is already set, and the start is
		// emptied.
		assertNotNull(escreve(ini, dia(Calendar.DATE, -1)));
		assertEquals("", v(CBData.Calend2, "data_ini_fisi"));
		int ano = Calendar.getInstance().get(Calendar.YEAR);
		// A start on the first of January two years ahead is refused, and afterwards both dates
		// are empty, stored and shown, including the end date accepted earlier.
		assertNotNull(escreve(ini, (ano + 2) + "-01-01"));
		assertEquals("", v(CBData.Calend2, "data_ini_fisi") + v(CBData.Calend2, "data_fim_fisi"));
		assertEquals("", ini.getText() + fim.getText());
	}

	// Rules the jobs rest on

	@Test
	public void validadores() throws Exception {
		// Every static VLD_ field of CFLib is read by reflection, so a new validator is covered
		// without being listed; blank input is never an error for any of them.
		for (java.lang.reflect.Field f : CFLib.class.getDeclaredFields())
			if (f.getName().startsWith("VLD_")) assertNull(f.getName(), ((CFLib) f.get(null)).erro("  "));
		assertNull(CFLib.VLD_NIF.erro("500000000")); // remainder 1: check digit 0
		assertNotNull(CFLib.VLD_NIF.erro("500000001"));
		assertNotNull(CFLib.VLD_DATA.erro("2026-2-3"));
		// ',' decimal with '.' thousands: stored as Double.parseDouble reads it
		assertNull(CFLib.VLD_VALOR.erro("1.234,5"));
		assertEquals(1234.5, Double.parseDouble(CFLib.VLD_VALOR.valor(" 1.234,5 ")), 0);
		assertEquals("12", CFLib.VLD_INT.valor(" 12 "));
		// VLD_VALOR refuses text, negatives and zero, while VLD_VALOR_S allows a sign, VLD_VALOR_0
		// allows zero and VLD_VALOR_500 caps the value at 500.
		assertNotNull(CFLib.VLD_VALOR.erro("abc"));
		assertNotNull(CFLib.VLD_VALOR.erro("-1"));
		assertNull(CFLib.VLD_VALOR_S.erro("-3,5"));
		assertNotNull(CFLib.VLD_VALOR.erro("0"));
		assertNull(CFLib.VLD_VALOR_0.erro("0"));
		assertNull(CFLib.VLD_VALOR_500.erro("500"));
		assertNotNull(CFLib.VLD_VALOR_500.erro("500,01"));
		// "1,234" is refused by VLD_VALOR but accepted by VLD_NUM.
		assertNotNull(CFLib.VLD_VALOR.erro("1,234"));
		assertNull(CFLib.VLD_NUM.erro("1,234"));
	}

	@Test
	public void caixasDeEscolha() throws Exception {
		JCheckBox col = p.getJCheckBox_Colectiva(), iso = p.getJCheckBox_promis1(), parc = p.getJCheckBox_parc1();
		Prog.ui(() -> col.doClick());
		assertEquals("1", v(CBData.Promotor, "pessoa_sc0"));
		// Unticking Colectiva stores "", not "0".
		Prog.ui(() -> col.doClick());
		assertEquals("", v(CBData.Promotor, "pessoa_sc0"));
		Prog.ui(() -> parc.doClick());
		assertEquals("0", v(CBData.Promotor, "check_prom"));
		// promis1 and parc1 share check_prom, and changing the stored value redraws them: clearing
		// it unticks both, and "1" ticks only promis1.
		Prog.ui(() -> CBData.Promotor.getByName("check_prom").clear());
		assertFalse(iso.isSelected() || parc.isSelected());
		Prog.ui(() -> CBData.Promotor.getByName("check_prom").setStringValue("1"));
		assertTrue(iso.isSelected() && !parc.isSelected());
	}
}
