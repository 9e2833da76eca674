/*
 * Drives the Validar report through the running program and checks its text page by page. Each
 * test empties the pages it touches with clear_page, then sets fields, check boxes and table cells
 * inside Prog.ui. It takes the report from fmeFrame.validar and uses grupo to cut out the block
 * under one page caption or group title. The report is a tree of lines: page captions flush left,
 * group titles four spaces in, and Erro or Aviso lines below them. All tests share the program's
 * one set of pages; the last test builds groups directly and compares the exact text.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Calendar;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The Validar command over the program's pages, and the group and message rules its
 * findings rest on.
 */
public class ValidarTest {

	/** Empties the pages named, as Limpar página does. */
	static void limpar(final String... paginas) throws Exception {
		// Prog.start comes first so the pages exist before getPage is called; the clearing itself
		// goes through Prog.ui like every other change to the form.
		Prog.start();
		Prog.ui(new Runnable() {
			public void run() {
				for (String p : paginas)
					((Pagina_Base) fmeFrame.Paginas.getPage(p)).clear_page();
			}
		});
	}

	/** The Validar text, run as the user's action. */
	static String validar() throws Exception {
		// A one-element array carries the result out of the Runnable, since an anonymous class may
		// read a final local but not assign it.
		final String[] s = new String[1];
		Prog.ui(new Runnable() {
			public void run() {
				s[0] = fmeFrame.validar();
			}
		});
		return s[0];
	}

	/** The lines below the line margem + titulo that are indented more, "" when there is none. */
	static String grupo(String texto, String titulo, String margem) {
		// Once the exact title line is found, each following line starting with margem plus four
		// spaces is kept, and the first line indented less ends the scan, so sibling groups and
		// later pages are left out. For example, with margem of four spaces and the title Dados
		// Gerais, lines at eight or more spaces are kept until the next four-space line. Only the
		// first match of the title is used, and an absent title gives "".
		StringBuilder sb = new StringBuilder();
		boolean dentro = false;
		for (String l : texto.split("\n")) {
			if (dentro && !l.startsWith(margem + "    "))
				break;
			if (dentro)
				sb.append(l).append('\n');
			// Set after the append, so the title line itself never enters the result.
			dentro = dentro || l.equals(margem + titulo);
		}
		return sb.toString();
	}

	static String pagina(String nome) throws Exception {
		// Page captions are flush left, so an empty margin picks out one page's whole block.
		return grupo(validar(), fmeFrame.Paginas.getCaption(nome), "");
	}

	static void escrever(final JTextField t, final String v) throws Exception {
		Prog.ui(new Runnable() {
			public void run() {
				t.setText(v);
				// postActionEvent fires the field's action listeners as pressing Enter would, so
				// code that reacts to a confirmed entry sees the new text.
				t.postActionEvent();
			}
		});
	}

	@Test
	public void validarNumFormularioNovo() throws Exception {
		limpar(ProgramaTest.PAGINAS);
		// The Validar command must open exactly one dialog, measured by the growth of
		// Prog.dialogos.
		int n = Prog.dialogos.size();
		Prog.ui(new Runnable() {
			public void run() {
				Prog.frame.comando("Validar");
			}
		});
		assertEquals(n + 1, Prog.dialogos.size());
		String texto = validar();
		// grupo is applied twice: first for the page block, then for the group title one indent
		// level in, leaving the messages at eight spaces.
		String prom = grupo(grupo(texto, fmeFrame.Paginas.getCaption("IdPromotor"), ""), "Identificação do Promotor", "    ");
		assertTrue(prom.contains("        Erro: Nº de Identificação Fiscal - Preenchimento obrigatório\n"));
		String dg = grupo(grupo(texto, fmeFrame.Paginas.getCaption("sitActual"), ""), "Dados Gerais", "    ");
		// Each of the first six DadosGer rows must be reported as missing, named by the value in
		// its ind column.
		for (int i = 0; i < 6; i++)
			assertTrue(dg.contains("Erro: " + CBData.DadosGer.getColValue("ind", i) + " - Preenchimento obrigatório\n"));
		// Pages in the list's order; a page with no finding (EstruturaFundiaria) is not listed.
		String[] titulos = new String[fmeFrame.Load.size()];
		for (int i = 0; i < titulos.length; i++)
			titulos[i] = fmeFrame.Paginas.getCaption(fmeFrame.Load.get(i).nome);
		// ultima is the list index of the previous flush-left line. A repeated or out-of-order
		// page fails, and so does an unknown line, because indexOf gives -1, which is not above
		// the starting -1. The && stops before Load.get(-1).
		int ultima = -1;
		for (String l : texto.split("\n"))
			if (!l.startsWith(" ")) {
				int i = Arrays.asList(titulos).indexOf(l);
				assertTrue(l, i > ultima && !fmeFrame.Load.get(i).nome.equals("EstruturaFundiaria"));
				ultima = i;
			}
	}

	@Test
	public void promotorIsoladoSoUmaDas3Opcoes() throws Exception {
		limpar("IdPromotor");
		final Frame_IdPromotor p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		String msg = "Erro: Só é permitido o preenchimento de uma das 3 opções, quando se trata de um Promotor isolado";
		Prog.ui(new Runnable() {
			public void run() {
				// promis1 together with both Colectiva and Singular is more than one option; the
				// second Singular click unticks it and the message goes.
				p.getJCheckBox_promis1().doClick();
				p.getJCheckBox_Colectiva().doClick();
				p.getJCheckBox_Singular().doClick();
			}
		});
		assertTrue(pagina("IdPromotor").contains(msg));
		Prog.ui(new Runnable() {
			public void run() {
				p.getJCheckBox_Singular().doClick();
			}
		});
		assertFalse(pagina("IdPromotor").contains(msg));
	}

	/** Without a candidature year there is nothing to compare; with it, an old balance is a warning. */
	@Test
	public void balancoIntercalarAntigoDaAviso() throws Exception {
		limpar("IdPromotor", "IdProm_2");
		final Frame_IdProm_2 p = (Frame_IdProm_2) fmeFrame.Paginas.getPage("IdProm_2");
		Prog.ui(new Runnable() {
			public void run() {
				p.getJCheckBox_BISim().doClick();
			}
		});
		int ano = CFLib.VLD_ANO_CAND.ano_inicial;
		// The balance is dated three years before the current year; with no candidature year the
		// check has nothing to compare and stays silent.
		escrever(p.getJTextField_DataBI(), (Calendar.getInstance().get(Calendar.YEAR) - 3) + "-06-15");
		String aviso = "Ano do Balanço Intercalar deve ser o mesmo ou o anterior ao de Candidatura";
		assertFalse(pagina("IdProm_2").contains(aviso));
		// Once the candidature year is ano_inicial, the warning shows with that year in
		// parentheses, and because BI was ticked, the empty Activo is an error.
		escrever(((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getjTextField_AnoCand(), "" + ano);
		String pg = pagina("IdProm_2");
		assertTrue(pg.contains("    Aviso: " + aviso + " (" + ano + ")\n"));
		assertTrue(pg.contains("    Erro: Se há Balanço Intercalar: Activo - Preenchimento obrigatório\n"));
	}

	@Test
	public void linhaDoQInvSoComDescricao() throws Exception {
		limpar("QInv");
		final JTable j = ((Frame_QInv) fmeFrame.Paginas.getPage("QInv")).getJTable_QInv();
		Prog.ui(new Runnable() {
			public void run() {
				// Only the description is set, via the view index because a JTable's view column
				// order can differ from the model's.
				j.setValueAt("Rede primária de rega", 0, j.convertColumnIndexToView(CBData.QInv.getColIndex("descricao_d")));
			}
		});
		String pg = pagina("QInv");
		for (String c : new String[] { "Unidade", "Data de Início", "Data de Conclusão", "Investimento" })
			assertTrue(c, pg.contains("Erro: Linha 1 incompleta: " + c + " - Preenchimento obrigatório\n"));
		// Messages number rows from 1. The filled description is not reported, the untouched row 2
		// raises nothing, and one started row keeps the list from counting as empty.
		assertFalse(pg.contains("Descrição - "));
		assertFalse(pg.contains("Linha 2 "));
		assertFalse(pg.contains("Lista vazia"));
	}

	/** A row with a fixed label is checked even when its values are empty. */
	@Test
	public void linhasFixasPorPreencher() throws Exception {
		limpar("sitActual", "sitActual2");
		assertTrue(pagina("sitActual2").contains("Erro: Custo total da operação- Preenchimento obrigatório\n"));
		// Setting one cell in each table makes the fixed-label rows that are still blank show up
		// as required.
		TabelasTest.cel(CBData.Emprego2, "homens", 1, "2");
		TabelasTest.cel(CBData.Impact2, "vab", 0, "100");
		String pg = pagina("sitActual");
		assertTrue(pg.contains("Erro: Durante a exploração- Preenchimento obrigatório\n"));
		assertTrue(pg.contains("Erro: Linha 2 incompleta: VAB - Preenchimento obrigatório\n"));
	}

	/** Every required column of an infrastructure row is checked, Taxa IVA while it is shown. */
	@Test
	public void linhaDeInfraestruturasIncompleta() throws Exception {
		limpar("Intervencoes");
		final javax.swing.JCheckBox iva = TabelasTest.caixa(fmeFrame.Paginas.getPage("Intervencoes"), "Valores com IVA");
		// Ticks the VAT box only if it is not already ticked, so the Taxa IVA column is shown
		// whatever the earlier state.
		Prog.ui(() -> { if (!iva.isSelected()) iva.doClick(); });
		TabelasTest.cel(CBData.Infra, "comprimento", 0, "5");
		String pg = pagina("Intervencoes");
		for (String c : new String[] { "Total S/IVA", "Taxa IVA", "Data de Realização (A/M)" })
			assertTrue(c, pg.contains("Erro: Linha 1 incompleta: " + c + " - Preenchimento obrigatório\n"));
		// Unticking hides Taxa IVA, so no message on the page may name it.
		Prog.ui(() -> iva.doClick());
		assertFalse(pagina("Intervencoes").contains("Taxa IVA"));
	}

	@Test
	public void avifaunaPorResponder() throws Exception {
		limpar("sitActual");
		final StringBuilder sb = new StringBuilder();
		// Validates the sitAct record directly, with a null argument, and renders its groups with
		// no margin.
		Prog.ui(() -> CBData.sitAct.validar(null).texto(sb, ""));
		assertTrue(sb.toString().contains("Erro: A Operação Incide em Áreas com valor para Avifauna? - Preenchimento obrigatório\n"));
	}

	@Test
	public void textoDe32001CaracteresEDemasiadoExtenso() throws Exception {
		limpar("txt_desc_obj");
		final Frame_Texto1B_2 p = (Frame_Texto1B_2) fmeFrame.Paginas.getPage("txt_desc_obj");
		// 32001 characters is one over the limit in the message; cutting to 32000 must leave the
		// page with no finding, so its block is "".
		final char[] t = new char[32001];
		Arrays.fill(t, 'a');
		Prog.ui(new Runnable() {
			public void run() {
				p.getJTextArea_Txt().setText(new String(t));
			}
		});
		assertTrue(pagina("txt_desc_obj").contains("Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		Prog.ui(new Runnable() {
			public void run() {
				p.getJTextArea_Txt().setText(new String(t, 0, 32000));
			}
		});
		assertEquals("", pagina("txt_desc_obj"));
	}

	/** A group shows only when a message is in it or below it; %o, warnings and table cells. */
	@Test
	public void gruposEMensagens() {
		// Groups with no message, even nested ones, print nothing, so the first texto leaves sb
		// empty.
		CHValid_Grp pg = new CHValid_Grp("Página");
		CHValid_Grp vazio = new CHValid_Grp("Vazio");
		vazio.add_grp(new CHValid_Grp("Também vazio"));
		pg.add_grp(vazio);
		StringBuilder sb = new StringBuilder();
		pg.texto(sb, "");
		assertEquals("", sb.toString());
		CHValid_Grp b = new CHValid_Grp("Bloco");
		// %o becomes Preenchimento obrigatório, the 'W' form gives an Aviso instead of an Erro,
		// and TabError row 1 prints as Linha 2 with its <br> turned into a space.
		b.add_msg(new CHValid_Msg("a", "Campo A - %o"));
		b.add_msg(new CHValid_Msg("b", 'W', "Campo B fora do habitual"));
		b.add_msg(new CHValid_Msg(new TabError(1, 0, "Valor<br>2015")));
		pg.add_grp(b);
		// sb is reused, but it was still empty, so the expected text is only this call's output.
		pg.texto(sb, "");
		assertEquals("Página\n    Bloco\n        Erro: Campo A - Preenchimento obrigatório\n"
				+ "        Aviso: Campo B fora do habitual\n"
				+ "        Erro: Linha 2 incompleta: Valor 2015 - Preenchimento obrigatório\n", sb.toString());
	}
}
