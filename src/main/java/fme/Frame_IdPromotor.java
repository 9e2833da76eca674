/*
 * Builds the promoter identification page: a title label over five etched panels stacked at fixed
 * coordinates, for general data, the promoter, the person in charge, the VAT regime and the
 * authorisation box, each filled through the label, campo and caixa helpers. Each widget is made
 * by its getter on first call, and the public getters let other code reach the same instances that
 * sit on the panels. Two ButtonGroups, each with a hidden extra box, keep the type of promoter and
 * the VAT regime to one choice at most. clear_page and validar_pg act on CBData.Promotor,
 * DadosGerais and RegimeIva.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Identificação do Promotor: the widgets of CBRegisto_Promotor, CBRegisto_DadosGerais and
 * CBRegisto_RegimeIva.
 */
public class Frame_IdPromotor extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	// Dados gerais
	private JPanel jPanel_DadosGerais = null;
	private JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;

	// Promotor
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_TipoProm = null;
	private JCheckBox jCheckBox_promis1 = null;
	private JCheckBox jCheckBox_parc1 = null;
	/** Never on a panel: selecting it clears Promotor isolado / Parceria. */
	public JCheckBox jCheckBox_PromClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Prom = null;
	private JLabel jLabel_RespNome = null;
	private JTextField jTextField_RespNome = null;
	private JLabel jLabel_Natureza = null;
	private JCheckBox jCheckBox_Colectiva = null;
	private JCheckBox jCheckBox_Singular = null;
	private JCheckBox jCheckBox_outros = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_codfinancas = null;
	private JTextField jTextField_codfinancas = null;
	private JLabel jLabel_NIFAP = null;
	private JTextField jTextField_NIFAP = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Cae = null;
	private JComboBox jComboBox_Cae = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private JComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private JComboBox jComboBox_Concelho = null;
	private JLabel jLabel_CaracJur = null;
	/**
	 * A SteppedComboBox rather than a plain JComboBox; CHTabela calls setPopupWidth on that class
	 * to give the open list a minimum width.
	 */
	private SteppedComboBox jComboBox_CaracJur = null;
	private JLabel jLabel_carac_txt = null;
	private JTextField jTextField_carac_txt = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;

	// Responsável pela operação
	private JPanel jPanel_Resp = null;
	private JLabel jLabel_Resp = null;
	private JLabel jLabel_nome_resp = null;
	private JTextField jTextField_nome_resp = null;
	private JLabel jLabel_funcao_resp = null;
	private JTextField jTextField_funcao_resp = null;
	private JLabel jLabel_tlm_resp = null;
	private JTextField jTextField_tlm_resp = null;
	private JLabel jLabel_email_resp = null;
	private JTextField jTextField_email_resp = null;

	// Regime do IVA
	private JPanel jPanel_Iva = null;
	private JLabel jLabel_Iva = null;
	private JCheckBox jCheckBox_AR1 = null;
	private JCheckBox jCheckBox_RN1 = null;
	private JCheckBox jCheckBox_PR2 = null;
	private JCheckBox jCheckBox_art2 = null;
	private JCheckBox jCheckBox_art9 = null;
	private JCheckBox jCheckBox_art53 = null;
	/** Never on a panel: selecting it clears the regime. */
	public JCheckBox jCheckBox_IvaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Iva = null;
	/** Shown with jTextField_Taxa only while the pro rata regime is ticked. */
	public JLabel jLabel_taxa = null;
	private JTextField jTextField_Taxa = null;

	// Autorização
	private JPanel jPanel_Aut = null;
	private JCheckBox jCheckBox_Aut = null;


	public Frame_IdPromotor() {
		super();
		initialize();
	}
	private void initialize() {
		// The frame is 20 pixels taller than the 830-pixel content pane.
		this.setSize(670, 850);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must follow setContentPane above: getJContentPane, which that line calls, is what
		// creates jLabel_PAG.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Identificação do Promotor");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// The panels stack from y = 50 with 10-pixel gaps, at 50 to 90, 100 to 510, 520 to
			// 630, 640 to 775 and 785 to 820, so a height of 830 leaves 10 below the last one.
			jContentPane.setSize(new Dimension(670, 830));
			jContentPane.add(jLabel_PAG, null);
			// Calling the panel getters here creates every widget, so later calls to the public
			// getters return the instances already placed on the panels.
			jContentPane.add(getJPanel_DadosGerais(), null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Resp(), null);
			jContentPane.add(getJPanel_Iva(), null);
			jContentPane.add(getJPanel_Aut(), null);
		}
		return jContentPane;
	}

	/**
	 * The three helpers fix only the height (20) and the font; x, y and width vary because several
	 * rows hold two or three pairs side by side.
	 */
	private JLabel label(String texto, int x, int y, int w) {
		JLabel l = new JLabel();
		l.setBounds(new Rectangle(x, y, w, 20));
		l.setText(texto);
		l.setFont(fmeFrame.letra);
		return l;
	}
	private JTextField campo(int x, int y, int w) {
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(x, y, w, 20));
		t.setFont(fmeFrame.letra);
		return t;
	}
	private JCheckBox caixa(String texto, int x, int y, int w) {
		JCheckBox c = new JCheckBox();
		c.setBounds(new Rectangle(x, y, w, 20));
		c.setText(texto);
		c.setFont(fmeFrame.letra);
		return c;
	}


	// Dados gerais

	private JPanel getJPanel_DadosGerais() {
		if (jPanel_DadosGerais == null) {
			jLabel_AnoCand = label("Ano de Candidatura", 10, 10, 200);
			jPanel_DadosGerais = new JPanel();
			jPanel_DadosGerais.setLayout(null);
			// One row only: label and field at y = 10 in a panel 40 high.
			jPanel_DadosGerais.setBounds(new Rectangle(15, 50, 640, 40));
			jPanel_DadosGerais.setBorder(BorderFactory.createEtchedBorder());
			jPanel_DadosGerais.add(jLabel_AnoCand, null);
			jPanel_DadosGerais.add(getjTextField_AnoCand(), null);
		}
		return jPanel_DadosGerais;
	}
	public JTextField getjTextField_AnoCand() {
		if (jTextField_AnoCand == null) {
			// Labels start at 10 and are mostly 200 wide, so text fields start at 215 and check
			// boxes at 210 throughout the page.
			jTextField_AnoCand = campo(215, 10, 60);
		}
		return jTextField_AnoCand;
	}


	// Promotor

	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(10, 5, 400, 20));
			jLabel_Promotor.setText("Promotor");
			// Section titles use the page-title font; every other text on the page gets
			// fmeFrame.letra through the helpers.
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			// Rows are 25 pixels apart, from y = 30 to the URL row at 380; 380 + 20 + 10 gives the
			// panel its height of 410.
			jLabel_TipoProm = label("Tipo de Promotor", 10, 30, 200);
			jLabel_RespNome = label("Designação do Líder da parceria", 10, 55, 200);
			jLabel_Natureza = label("Natureza jurídica", 10, 80, 200);
			jLabel_NIF = label("NIF", 10, 105, 40);
			// The NIF row holds three pairs: NIF at 10 to 50 with its field at 55 to 155, the
			// finance office code at 180 to 350 with 350 to 410, and NIFAP at 420 to 470 with 475
			// to 630.
			jLabel_codfinancas = label("Cód. Repartição de Finanças", 180, 105, 170);
			jLabel_NIFAP = label("NIFAP", 420, 105, 50);
			jLabel_Nome = label("Nome ou Designação Social", 10, 130, 200);
			jLabel_Cae = label("CAE do Promotor", 10, 155, 200);
			jLabel_Morada = label("Morada (Sede Social)", 10, 180, 200);
			jLabel_Localidade = label("Localidade", 10, 205, 200);
			jLabel_CodPostal = label("Código Postal", 10, 230, 200);
			jLabel_Distrito = label("Distrito", 10, 255, 200);
			// Distrito and Concelho share a row: the district combo runs from 215 to 365, this
			// label from 375 and the concelho combo from 435 to 630.
			jLabel_Concelho = label("Concelho", 375, 255, 55);
			jLabel_CaracJur = label("Caracterização Jurídica", 10, 280, 200);
			jLabel_carac_txt = label("Designar Caracterização Jurídica", 10, 305, 200);
			jLabel_Telefone = label("Telefone", 10, 330, 200);
			// Telephone and Telefax share a row: the phone field at 215 to 345, this label at 360
			// and its field at 415 to 545.
			jLabel_Telefax = label("Telefax", 360, 330, 50);
			jLabel_EMail = label("E-mail", 10, 355, 200);
			jLabel_URL = label("URL", 10, 380, 200);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBounds(new Rectangle(15, 100, 640, 410));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_TipoProm, null);
			jPanel_Promotor.add(getJCheckBox_promis1(), null);
			jPanel_Promotor.add(getJCheckBox_parc1(), null);
			// Called after both boxes exist; ButtonGroup is not a component, so nothing is added
			// to the panel for it.
			getJButtonGroup_Prom();
			jPanel_Promotor.add(jLabel_RespNome, null);
			jPanel_Promotor.add(getJTextField_RespNome(), null);
			jPanel_Promotor.add(jLabel_Natureza, null);
			// These three boxes are added to no ButtonGroup in this class, so the widgets by
			// themselves let more than one be ticked.
			jPanel_Promotor.add(getJCheckBox_Colectiva(), null);
			jPanel_Promotor.add(getJCheckBox_Singular(), null);
			jPanel_Promotor.add(getJCheckBox_outros(), null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_codfinancas, null);
			jPanel_Promotor.add(getJTextField_codfinancas(), null);
			jPanel_Promotor.add(jLabel_NIFAP, null);
			jPanel_Promotor.add(getJTextField_NIFAP(), null);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_Cae, null);
			jPanel_Promotor.add(getJComboBox_Cae(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			// LocPostal has no label of its own: it follows the postal code field on the same row,
			// from x = 305 to 630.
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(jLabel_CaracJur, null);
			jPanel_Promotor.add(getJComboBox_CaracJur(), null);
			jPanel_Promotor.add(jLabel_carac_txt, null);
			jPanel_Promotor.add(getJTextField_carac_txt(), null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
		}
		return jPanel_Promotor;
	}
	public JCheckBox getJCheckBox_promis1() {
		if (jCheckBox_promis1 == null) {
			// Promotor isolado and Parceria sit on the type row at x = 210 and 360, each 140 wide.
			jCheckBox_promis1 = caixa("Promotor isolado", 210, 30, 140);
		}
		return jCheckBox_promis1;
	}
	public JCheckBox getJCheckBox_parc1() {
		if (jCheckBox_parc1 == null) {
			jCheckBox_parc1 = caixa("Parceria", 360, 30, 140);
		}
		return jCheckBox_parc1;
	}
	/**
	 * Both boxes must exist before the group is built; jCheckBox_PromClear is the hidden third.
	 */
	private ButtonGroup getJButtonGroup_Prom() {
		if (jButtonGroup_Prom == null) {
			jButtonGroup_Prom = new ButtonGroup();
			jButtonGroup_Prom.add(jCheckBox_promis1);
			jButtonGroup_Prom.add(jCheckBox_parc1);
			jButtonGroup_Prom.add(jCheckBox_PromClear);
		}
		return jButtonGroup_Prom;
	}
	public JTextField getJTextField_RespNome() {
		if (jTextField_RespNome == null) {
			jTextField_RespNome = campo(215, 55, 415);
		}
		return jTextField_RespNome;
	}
	public JCheckBox getJCheckBox_Colectiva() {
		if (jCheckBox_Colectiva == null) {
			jCheckBox_Colectiva = caixa("Pessoa colectiva", 210, 80, 140);
		}
		return jCheckBox_Colectiva;
	}
	public JCheckBox getJCheckBox_Singular() {
		if (jCheckBox_Singular == null) {
			jCheckBox_Singular = caixa("Pessoa singular", 360, 80, 140);
		}
		return jCheckBox_Singular;
	}
	public JCheckBox getJCheckBox_outros() {
		if (jCheckBox_outros == null) {
			jCheckBox_outros = caixa("Outros", 510, 80, 120);
		}
		return jCheckBox_outros;
	}
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = campo(55, 105, 100);
		}
		return jTextField_NIF;
	}
	public JTextField getJTextField_codfinancas() {
		if (jTextField_codfinancas == null) {
			jTextField_codfinancas = campo(350, 105, 60);
		}
		return jTextField_codfinancas;
	}
	public JTextField getJTextField_NIFAP() {
		if (jTextField_NIFAP == null) {
			jTextField_NIFAP = campo(475, 105, 155);
		}
		return jTextField_NIFAP;
	}
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = campo(215, 130, 415);
		}
		return jTextField_Nome;
	}
	public JComboBox getJComboBox_Cae() {
		// The three combo boxes are created empty; no item is added to any of them in this class.
		if (jComboBox_Cae == null) {
			jComboBox_Cae = new JComboBox();
			jComboBox_Cae.setBounds(new Rectangle(215, 155, 415, 20));
			jComboBox_Cae.setFont(fmeFrame.letra);
		}
		return jComboBox_Cae;
	}
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = campo(215, 180, 415);
		}
		return jTextField_Morada;
	}
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = campo(215, 205, 415);
		}
		return jTextField_Localidade;
	}
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = campo(215, 230, 80);
		}
		return jTextField_CodPostal;
	}
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = campo(305, 230, 325);
		}
		return jTextField_LocPostal;
	}
	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new JComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(215, 255, 150, 20));
			jComboBox_Distrito.setFont(fmeFrame.letra);
		}
		return jComboBox_Distrito;
	}
	public JComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new JComboBox();
			jComboBox_Concelho.setBounds(new Rectangle(435, 255, 195, 20));
			jComboBox_Concelho.setFont(fmeFrame.letra);
		}
		return jComboBox_Concelho;
	}
	public SteppedComboBox getJComboBox_CaracJur() {
		if (jComboBox_CaracJur == null) {
			jComboBox_CaracJur = new SteppedComboBox();
			jComboBox_CaracJur.setBounds(new Rectangle(215, 280, 415, 20));
			jComboBox_CaracJur.setFont(fmeFrame.letra);
		}
		return jComboBox_CaracJur;
	}
	/**
	 * Only legal forms 105 and 111 make it editable (CBRegisto_Promotor.on_update1).
	 */
	public JTextField getJTextField_carac_txt() {
		if (jTextField_carac_txt == null) {
			jTextField_carac_txt = campo(215, 305, 415);
			jTextField_carac_txt.setEditable(false);
		}
		return jTextField_carac_txt;
	}
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = campo(215, 330, 130);
		}
		return jTextField_Telefone;
	}
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = campo(415, 330, 130);
		}
		return jTextField_Telefax;
	}
	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = campo(215, 355, 415);
		}
		return jTextField_EMail;
	}
	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = campo(215, 380, 415);
		}
		return jTextField_URL;
	}


	// Responsável pela operação

	private JPanel getJPanel_Resp() {
		if (jPanel_Resp == null) {
			jLabel_Resp = new JLabel();
			jLabel_Resp.setBounds(new Rectangle(10, 5, 400, 20));
			jLabel_Resp.setText("Responsável pela Operação");
			jLabel_Resp.setFont(fmeFrame.letra_titulo);
			jLabel_nome_resp = label("Nome", 10, 30, 200);
			jLabel_funcao_resp = label("Função", 10, 55, 200);
			jLabel_tlm_resp = label("Nº de telemóvel", 10, 80, 200);
			// The e-mail label shares the mobile phone row, and its field takes the rest of the
			// row, from 415 to 630.
			jLabel_email_resp = label("E-mail", 360, 80, 50);
			jPanel_Resp = new JPanel();
			jPanel_Resp.setLayout(null);
			// Rows at y = 30, 55 and 80 give the height 110 (80 + 20 + 10); y = 520 is 10 below
			// the promoter panel's end at 510.
			jPanel_Resp.setBounds(new Rectangle(15, 520, 640, 110));
			jPanel_Resp.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resp.add(jLabel_Resp, null);
			jPanel_Resp.add(jLabel_nome_resp, null);
			jPanel_Resp.add(getJTextField_nome_resp(), null);
			jPanel_Resp.add(jLabel_funcao_resp, null);
			jPanel_Resp.add(getJTextField_funcao_resp(), null);
			jPanel_Resp.add(jLabel_tlm_resp, null);
			jPanel_Resp.add(getJTextField_tlm_resp(), null);
			jPanel_Resp.add(jLabel_email_resp, null);
			jPanel_Resp.add(getJTextField_email_resp(), null);
		}
		return jPanel_Resp;
	}
	public JTextField getJTextField_nome_resp() {
		if (jTextField_nome_resp == null) {
			jTextField_nome_resp = campo(215, 30, 415);
		}
		return jTextField_nome_resp;
	}
	public JTextField getJTextField_funcao_resp() {
		if (jTextField_funcao_resp == null) {
			jTextField_funcao_resp = campo(215, 55, 415);
		}
		return jTextField_funcao_resp;
	}
	public JTextField getJTextField_tlm_resp() {
		if (jTextField_tlm_resp == null) {
			jTextField_tlm_resp = campo(215, 80, 130);
		}
		return jTextField_tlm_resp;
	}
	public JTextField getJTextField_email_resp() {
		if (jTextField_email_resp == null) {
			jTextField_email_resp = campo(415, 80, 215);
		}
		return jTextField_email_resp;
	}


	// Regime do IVA

	private JPanel getJPanel_Iva() {
		if (jPanel_Iva == null) {
			jLabel_Iva = new JLabel();
			jLabel_Iva.setBounds(new Rectangle(10, 5, 400, 20));
			jLabel_Iva.setText("Enquadramento do Regime do IVA");
			jLabel_Iva.setFont(fmeFrame.letra_titulo);
			// The rate sits on a fourth row at y = 105, label at 340 and field at 525, under the
			// right-hand column of boxes.
			jLabel_taxa = label("Percentagem de pro rata (%)", 340, 105, 180);
			// Hidden until the pro rata regime is ticked, as CBRegisto_RegimeIva.clear leaves it.
			jLabel_taxa.setVisible(false);
			jPanel_Iva = new JPanel();
			jPanel_Iva.setLayout(null);
			// Height 135 ends 10 pixels below the rate row (105 + 20).
			jPanel_Iva.setBounds(new Rectangle(15, 640, 640, 135));
			jPanel_Iva.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Iva.add(jLabel_Iva, null);
			jPanel_Iva.add(getJCheckBox_AR1(), null);
			jPanel_Iva.add(getJCheckBox_RN1(), null);
			jPanel_Iva.add(getJCheckBox_PR2(), null);
			jPanel_Iva.add(getJCheckBox_art2(), null);
			jPanel_Iva.add(getJCheckBox_art9(), null);
			jPanel_Iva.add(getJCheckBox_art53(), null);
			// Built after all six boxes; the first three sit in a left column at x = 10 and the
			// three CIVA boxes in a right one at x = 340.
			getJButtonGroup_Iva();
			jPanel_Iva.add(jLabel_taxa, null);
			jPanel_Iva.add(getJTextField_Taxa(), null);
		}
		return jPanel_Iva;
	}
	public JCheckBox getJCheckBox_AR1() {
		if (jCheckBox_AR1 == null) {
			jCheckBox_AR1 = caixa("Regime de afectação real", 10, 30, 320);
		}
		return jCheckBox_AR1;
	}
	public JCheckBox getJCheckBox_RN1() {
		if (jCheckBox_RN1 == null) {
			jCheckBox_RN1 = caixa("Regime normal", 10, 55, 320);
		}
		return jCheckBox_RN1;
	}
	/**
	 * The pro rata regime: while ticked, the rate and its label are shown.
	 */
	public JCheckBox getJCheckBox_PR2() {
		if (jCheckBox_PR2 == null) {
			jCheckBox_PR2 = caixa("Regime de pro rata", 10, 80, 320);
			// An ItemListener also hears deselection: when the group unticks this box because
			// another regime or the hidden jCheckBox_IvaClear is selected, both rate widgets hide
			// again. Only visibility changes; text typed in the rate field stays there.
			jCheckBox_PR2.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// The getter makes sure the field exists; jLabel_taxa is read directly, which
					// works because getJPanel_Iva creates it before this box is made.
					getJTextField_Taxa().setVisible(jCheckBox_PR2.isSelected());
					jLabel_taxa.setVisible(jCheckBox_PR2.isSelected());
				}
			});
		}
		return jCheckBox_PR2;
	}
	public JCheckBox getJCheckBox_art2() {
		if (jCheckBox_art2 == null) {
			jCheckBox_art2 = caixa("Não sujeito (artigo 2º do CIVA)", 340, 30, 290);
		}
		return jCheckBox_art2;
	}
	public JCheckBox getJCheckBox_art9() {
		if (jCheckBox_art9 == null) {
			jCheckBox_art9 = caixa("Isento (artigo 9º do CIVA)", 340, 55, 290);
		}
		return jCheckBox_art9;
	}
	public JCheckBox getJCheckBox_art53() {
		if (jCheckBox_art53 == null) {
			jCheckBox_art53 = caixa("Isento (artigo 53º do CIVA)", 340, 80, 290);
		}
		return jCheckBox_art53;
	}
	/**
	 * The six boxes must exist before the group is built; jCheckBox_IvaClear is the hidden one.
	 */
	private ButtonGroup getJButtonGroup_Iva() {
		// Six visible boxes and the hidden one share one group, so at most one regime shows as
		// ticked at a time.
		if (jButtonGroup_Iva == null) {
			jButtonGroup_Iva = new ButtonGroup();
			jButtonGroup_Iva.add(jCheckBox_AR1);
			jButtonGroup_Iva.add(jCheckBox_RN1);
			jButtonGroup_Iva.add(jCheckBox_PR2);
			jButtonGroup_Iva.add(jCheckBox_art2);
			jButtonGroup_Iva.add(jCheckBox_art9);
			jButtonGroup_Iva.add(jCheckBox_art53);
			jButtonGroup_Iva.add(jCheckBox_IvaClear);
		}
		return jButtonGroup_Iva;
	}
	public JTextField getJTextField_Taxa() {
		if (jTextField_Taxa == null) {
			jTextField_Taxa = campo(525, 105, 60);
			// Starts hidden, like jLabel_taxa; after this the two change together only through the
			// listener on jCheckBox_PR2.
			jTextField_Taxa.setVisible(false);
		}
		return jTextField_Taxa;
	}


	// Autorização

	private JPanel getJPanel_Aut() {
		if (jPanel_Aut == null) {
			jPanel_Aut = new JPanel();
			jPanel_Aut.setLayout(null);
			// A one-row panel, 35 high, whose single box spans 620 of its 640 pixels; that box
			// belongs to no group and toggles on its own.
			jPanel_Aut.setBounds(new Rectangle(15, 785, 640, 35));
			jPanel_Aut.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Aut.add(getJCheckBox_Aut(), null);
		}
		return jPanel_Aut;
	}
	public JCheckBox getJCheckBox_Aut() {
		if (jCheckBox_Aut == null) {
			jCheckBox_Aut = caixa("Autorizo a utilização dos dados constantes deste formulário", 10, 7, 620);
		}
		return jCheckBox_Aut;
	}



	// Remover dados da página

	public void clear_page()
	{
		CBData.Promotor.clear();
		// As in CHXml.abrir, on_update follows clear so the block reacts to an emptied field; here
		// only "nome" gets it, not the other fields of Promotor nor any field of DadosGerais or
		// RegimeIva.
		CBData.Promotor.on_update("nome");
		CBData.DadosGerais.clear();
		CBData.RegimeIva.clear();
	}


	// Validar página

	public CHValid_Grp validar_pg()
	{
		String nome = fmeFrame.Paginas.getCaption("IdPromotor");
		CHValid_Grp g = new CHValid_Grp(nome);
		// Groups are added in the order of the panels, general data first, so the report lists
		// them top to bottom; add_grp drops any block whose validar gives null.
		g.add_grp(CBData.DadosGerais.validar(null));
		g.add_grp(CBData.Promotor.validar(null));
		g.add_grp(CBData.RegimeIva.validar(null));
		return g;
	}
}
