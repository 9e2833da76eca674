/*
 * Checks that CHXml.gravar saves the form and CHXml.abrir loads it back. The first test fills
 * fields, combo boxes, check boxes and table cells, saves, overwrites part of the form, then
 * loads. It expects the widgets and the stored values to return as saved, with no dialog opened.
 * The second test offers a plain text file and an XML file of another shape, and expects abrir to
 * throw a message naming the file while the form keeps its content. Before each test, limpar
 * empties PAGINAS.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Gravar and Abrir: a filled form comes back whole from its file; a file that isn't a
 * form is refused and the form stays as it was.
 */
public class XmlTest {
	/**
	 * Pages cleared before each test and again between saving and loading.
	 */
	static final String[] PAGINAS = { "IdPromotor", "sitActual", "QInvAgr", "QInv", "LocInter", "Rentab" };
	fmeFrame f;

	@Before
	public void limpar() throws Exception {
		f = Prog.start();
		Prog.ui(new Runnable() {
			public void run() {
				for (String p : PAGINAS)
					((Pagina_Base) fmeFrame.Paginas.getPage(p)).clear_page();
			}
		});
	}

	static Frame_IdPromotor prom() { return (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor"); }
	static Frame_sitActual sit() { return (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual"); }

	static void escrever(JTextField t, String s) {
		t.setText(s);
		// Fires the listeners as Enter would; unlike ValidarTest.escrever this does not wrap
		// itself in Prog.ui, so its callers do.
		t.postActionEvent();
	}

	static void celula(CBTabela tab, int row, String col, String v) {
		// The column is named in model terms and mapped to the view index, as the visible column
		// order of a JTable can differ.
		tab.handler.j.setValueAt(v, row, tab.handler.j.convertColumnIndexToView(tab.getColIndex(col)));
	}

	static String mes(int n) {
		// Dates n months from today, in the form's date format, keep the test independent of the
		// day it runs; mes(2) and mes(5) give a start before the end.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, n);
		return CFType_Data.FMT.format(c.getTime());
	}

	static void nome(String s) {
		escrever(prom().getJTextField_Nome(), s);
	}

	@Test
	public void gravarEAbrirDevolvemOFormulario() throws Exception {
		final File x = File.createTempFile("fme", ".xml");
		x.deleteOnExit();
		final String ini = mes(2), fim = mes(5);
		Prog.ui(new Runnable() {
			public void run() {
				escrever(prom().getJTextField_NIF(), "123456789");
				nome("Quinta do Teste");
				// Combo boxes are set by their shown text; after loading, the record holds codes
				// for them, checked below.
				prom().getJComboBox_Distrito().setSelectedItem("Lisboa");
				prom().getJComboBox_Concelho().setSelectedItem("Cascais");
				prom().getJComboBox_CaracJur().setSelectedItem("Sociedade por quotas");
				prom().getJCheckBox_Singular().doClick();
				prom().getJCheckBox_promis1().doClick();
				escrever(sit().getJTextField_DataInicial2(), ini);
				escrever(sit().getJTextField_DataFinal2(), fim);
				sit().getJCheckBox_interSim().doClick();
				celula(CBData.QInv, 0, "descricao_d", "Rede primária de rega");
				celula(CBData.QInv, 0, "montante", "1000");
				celula(CBData.QInv, 1, "descricao_d", "Estudos, projectos e assistência técnica");
				celula(CBData.QInv, 1, "montante", "250.5");
				celula(CBData.QInvAgr, 0, "propri", "Ana Sousa");
				celula(CBData.QInvAgr, 0, "nif", "123456789");
				celula(CBData.QInvAgr, 1, "propri", "Rui Reis");
				celula(CBData.QInvAgr, 1, "area", "12.5");
				celula(CBData.CMPC, 0, "design", "Milho");
				celula(CBData.CMPC, 0, "unidade_d", "kg");
				celula(CBData.CMPC, 0, "quant_p", "10");
				celula(CBData.especies, 0, "especie_d", "Sobreiro");
				celula(CBData.especies, 0, "densidade", "400");
			}
		});
		// A checked exception cannot leave a Runnable, so it is stored here and rethrown after the
		// loading step.
		final Exception[] erro = new Exception[1];
		Prog.ui(new Runnable() {
			public void run() {
				try {
					CHXml.gravar(x);
					for (String p : PAGINAS)
						((Pagina_Base) fmeFrame.Paginas.getPage(p)).clear_page();
					// Different values go in after clearing, so the asserts show that loading
					// replaced them; this includes a third QInvAgr row the file never had.
					nome("Outro");
					prom().getJComboBox_Distrito().setSelectedItem("Porto");
					prom().getJCheckBox_Singular().doClick();
					escrever(sit().getJTextField_DataInicial2(), mes(3));
					celula(CBData.QInvAgr, 2, "propri", "Sobra");
				} catch (Exception e) {
					erro[0] = e;
				}
			}
		});
		// Taken before loading; loading must change neither the dialog count nor the QInv column
		// count.
		final int dialogos = Prog.dialogos.size(), colunas = CBData.QInv.handler.j.getColumnCount();
		Prog.ui(new Runnable() {
			public void run() {
				try {
					CHXml.abrir(x);
				} catch (Exception e) {
					erro[0] = e;
				}
			}
		});
		// Rethrows the exception stored by either step, the later one if both failed.
		if (erro[0] != null) throw erro[0];
		assertEquals("no dialog while reading", dialogos, Prog.dialogos.size());

		CBRegisto p = CBData.Promotor;
		assertEquals("123456789", prom().getJTextField_NIF().getText());
		assertEquals("Quinta do Teste", p.getByName("nome").v);
		assertEquals("Quinta do Teste", prom().getJTextField_Nome().getText());
		assertEquals("11", p.getByName("distrito").v);
		assertEquals("Lisboa", prom().getJComboBox_Distrito().getSelectedItem());
		assertEquals("1105", p.getByName("concelho").v);
		assertEquals("Cascais", prom().getJComboBox_Concelho().getSelectedItem());
		assertEquals("103", p.getByName("car_jur").v);
		assertEquals("Sociedade por quotas", prom().getJComboBox_CaracJur().getSelectedItem());
		assertTrue(prom().getJCheckBox_Singular().isSelected());
		assertTrue(prom().getJCheckBox_promis1().isSelected());
		assertEquals("1", p.getByName("check_prom").v);
		assertEquals(ini, sit().getJTextField_DataInicial2().getText());
		assertEquals(fim, sit().getJTextField_DataFinal2().getText());
		assertEquals(ini, CBData.Calend2.getByName("data_ini_fisi").v);
		assertTrue(sit().getJCheckBox_interSim().isSelected());

		assertEquals("same QInv columns", colunas, CBData.QInv.handler.j.getColumnCount());
		// The description was set through its _d text; the descricao column holds the code that
		// matches it.
		assertEquals("3", CBData.QInv.getColValue("descricao", 0));
		assertEquals("1000", CBData.QInv.getColValue("montante", 0));
		assertEquals("1", CBData.QInv.getColValue("descricao", 1));
		assertEquals("250.5", CBData.QInv.getColValue("montante", 1));
		// Model column 1 read through the view index, so the owner name must also show in the
		// table itself.
		assertEquals("Ana Sousa", CBData.QInvAgr.handler.j.getValueAt(0, CBData.QInvAgr.handler.j.convertColumnIndexToView(1)));
		assertEquals("123456789", CBData.QInvAgr.getColValue("nif", 0));
		assertEquals("Rui Reis", CBData.QInvAgr.getColValue("propri", 1));
		assertEquals("12.5", CBData.QInvAgr.getColValue("area", 1));
		// The third row, filled only after saving, is empty again: loading clears rows the file
		// does not hold.
		assertEquals("", CBData.QInvAgr.getColValue("propri", 2));
		assertEquals("Milho", CBData.CMPC.getColValue("design", 0));
		assertEquals("1", CBData.CMPC.getColValue("unidade", 0));
		assertEquals("10", CBData.CMPC.getColValue("quant_p", 0));
		assertEquals("03", CBData.especies.getColValue("especie", 0));
		assertEquals("Sobreiro", CBData.especies.getColValue("especie_d", 0));
		assertEquals("400", CBData.especies.getColValue("densidade", 0));

		// Page headings end with the loaded promoter name in brackets, on other pages as well as
		// IdPromotor.
		for (String pg : new String[] { "IdPromotor", "QInv", "Rentab" })
			assertTrue(fmeFrame.Paginas.getPage(pg).jLabel_PAG.getText().endsWith("[ Quinta do Teste ]"));
	}

	@Test
	public void ficheiroQueNaoEFormularioERecusado() throws Exception {
		final File txt = File.createTempFile("fme", ".txt");
		final File xml = File.createTempFile("fme", ".xml");
		txt.deleteOnExit();
		xml.deleteOnExit();
		// One file is not XML at all; the other is well-formed XML with a root element the form
		// does not use.
		FileOutputStream o = new FileOutputStream(txt);
		o.write("Lista de compras: batatas, cebolas\n".getBytes("UTF-8"));
		o.close();
		o = new FileOutputStream(xml);
		o.write("<?xml version=\"1.0\"?><encomenda><item>1</item></encomenda>".getBytes("UTF-8"));
		o.close();
		Prog.ui(new Runnable() {
			public void run() {
				// Known content is set first so it can be checked untouched after each refused
				// file.
				nome("Quinta Fixa");
				celula(CBData.QInvAgr, 0, "propri", "Ana Sousa");
			}
		});
		for (final File x : new File[] { txt, xml }) {
			final String[] msg = new String[1];
			Prog.ui(new Runnable() {
				public void run() {
					try {
						CHXml.abrir(x);
						// fail throws an AssertionError, which is an Error and not an Exception,
						// so the catch below does not take it.
						fail(x + " was read");
					} catch (Exception e) {
						msg[0] = e.getMessage();
					}
				}
			});
			assertNotNull(msg[0]);
			// The message must name the file, and the name field and first QInvAgr owner must
			// still hold what was set.
			assertTrue(msg[0], msg[0].contains(x.getName()));
			assertEquals("Quinta Fixa", prom().getJTextField_Nome().getText());
			assertEquals("Ana Sousa", CBData.QInvAgr.getColValue("propri", 0));
		}
	}
}
