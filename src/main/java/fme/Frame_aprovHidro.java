/*
 * Builds the financing page from two stacked panels placed by absolute bounds: the financial plan
 * table with three read-only totals beneath it, and the operation financing table. Lazy getters
 * create each component once; initialize builds the whole tree through getJContentPane, and the
 * public getters expose the tables, scroll panes and total fields to other code. No auto-resize
 * mode is set on either table here, unlike the Rentab table. clear_page and validar_pg act on
 * three shared CBData records: planoFinanc, fOper and TotFinanc.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Plano financeiro e financiamento da operação. The tables take their widths from their scroll
 * panes, so each scroll pane has its bounds before its table is built.
 */
public class Frame_aprovHidro extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_aprovHidro = null;
	private JLabel jLabel_aprovHidro = null;
	private JScrollPane jScrollPane_aprovHidro = null;
	private JTable_Tip jTable_aprovHidro = null;
	private JLabel jLabel_Apoio = null;
	private JLabel jLabel_AutoFinanciamento = null;
	private JLabel jLabel_Investimento = null;
	private JTextField jTextField_Apoio = null;
	private JTextField jTextField_AutoFinanciamento = null;
	private JTextField jTextField_Investimento = null;
	private JPanel jPanel_financOper = null;
	private JLabel jLabel_financOper = null;
	private JScrollPane jScrollPane_financOper = null;
	private JTable_Tip jTable_financOper = null;

	public Frame_aprovHidro() {
		super();
		initialize();
	}
	private void initialize() {
		this.setSize(670, 540);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// titulo can only be read here, after getJContentPane has created jLabel_PAG.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Plano de financiamento da operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// 530 tall: the financing panel starts at y 330 and is 190 tall, so it ends at 520;
			// the frame adds 10 more, to 540.
			jContentPane.setSize(new Dimension(670, 530));
			jContentPane.setPreferredSize(new Dimension(670, 530));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_aprovHidro(), null);
			jContentPane.add(getJPanel_financOper(), null);
		}
		return jContentPane;
	}

	
	// Plano financeiro

	private JPanel getJPanel_aprovHidro() {
		if (jPanel_aprovHidro == null) {
			jLabel_aprovHidro = new JLabel();
			jLabel_aprovHidro.setBounds(new Rectangle(10, 8, 400, 18));
			jLabel_aprovHidro.setText("Plano Financeiro");
			jLabel_aprovHidro.setFont(fmeFrame.letra_titulo);
			jLabel_Apoio = new JLabel();
			// The three totals form columns 150 pixels apart at x 160, 310 and 460; each label
			// sits at y 218, just under the scroll pane, which ends at 32 + 180 = 212, and its
			// field sits 22 pixels lower, at 240.
			jLabel_Apoio.setBounds(new Rectangle(160, 218, 150, 18));
			jLabel_Apoio.setText("Total Apoio");
			jLabel_Apoio.setFont(fmeFrame.letra);
			jLabel_AutoFinanciamento = new JLabel();
			jLabel_AutoFinanciamento.setBounds(new Rectangle(310, 218, 150, 18));
			jLabel_AutoFinanciamento.setText("Total AutoFinanciamento");
			jLabel_AutoFinanciamento.setFont(fmeFrame.letra);
			jLabel_Investimento = new JLabel();
			jLabel_Investimento.setBounds(new Rectangle(460, 218, 150, 18));
			jLabel_Investimento.setText("Total Investimento");
			jLabel_Investimento.setFont(fmeFrame.letra);
			jPanel_aprovHidro = new JPanel();
			jPanel_aprovHidro.setLayout(null);
			// 50 + 270 = 320, leaving 10 pixels before the financing panel at 330.
			jPanel_aprovHidro.setBounds(new Rectangle(15, 50, 640, 270));
			jPanel_aprovHidro.setBorder(BorderFactory.createEtchedBorder());
			jPanel_aprovHidro.setName("aprovHidro_Panel");
			jPanel_aprovHidro.add(jLabel_aprovHidro, null);
			jPanel_aprovHidro.add(getJScrollPane_aprovHidro(), null);
			jPanel_aprovHidro.add(jLabel_Apoio, null);
			jPanel_aprovHidro.add(jLabel_AutoFinanciamento, null);
			jPanel_aprovHidro.add(jLabel_Investimento, null);
			jPanel_aprovHidro.add(getJTextField_Apoio(), null);
			jPanel_aprovHidro.add(getJTextField_AutoFinanciamento(), null);
			jPanel_aprovHidro.add(getJTextField_Investimento(), null);
		}
		return jPanel_aprovHidro;
	}
	public JScrollPane getJScrollPane_aprovHidro() {
		if (jScrollPane_aprovHidro == null) {
			jScrollPane_aprovHidro = new JScrollPane();
			// 620 wide from x 10 fills the 640 panel with 10 pixels on each side; the vertical bar
			// appears only when the rows pass the pane's height.
			jScrollPane_aprovHidro.setBounds(new Rectangle(10, 32, 620, 180));
			jScrollPane_aprovHidro.setViewportView(getJTable_aprovHidro());
			jScrollPane_aprovHidro.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_aprovHidro.setName("aprovHidro_ScrollPane");
			jScrollPane_aprovHidro.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_aprovHidro;
	}
	public JTable_Tip getJTable_aprovHidro() {
		if (jTable_aprovHidro == null) {
			jTable_aprovHidro = new JTable_Tip();
			jTable_aprovHidro.setName("aprovHidro_Tabela");
			// With 18 pixel rows, the 180 pixel pane holds ten rows before the header and border
			// take their share.
			jTable_aprovHidro.setRowHeight(18);
		}
		return jTable_aprovHidro;
	}
	/**
	 * The three totals are sums of the plan's columns, written by CBTabela_planoFinanc.
	 */
	public JTextField getJTextField_Apoio() {
		if (jTextField_Apoio == null) {
			jTextField_Apoio = new JTextField();
			jTextField_Apoio.setBounds(new Rectangle(160, 240, 140, 20));
			jTextField_Apoio.setHorizontalAlignment(JTextField.RIGHT);
			// Not editable, so the user cannot type over a total; only code can set its text.
			jTextField_Apoio.setEditable(false);
			jTextField_Apoio.setName("Apoio_TextField");
		}
		return jTextField_Apoio;
	}
	public JTextField getJTextField_AutoFinanciamento() {
		if (jTextField_AutoFinanciamento == null) {
			jTextField_AutoFinanciamento = new JTextField();
			jTextField_AutoFinanciamento.setBounds(new Rectangle(310, 240, 140, 20));
			jTextField_AutoFinanciamento.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_AutoFinanciamento.setEditable(false);
			jTextField_AutoFinanciamento.setName("AutoFinanciamento_TextField");
		}
		return jTextField_AutoFinanciamento;
	}
	public JTextField getJTextField_Investimento() {
		if (jTextField_Investimento == null) {
			jTextField_Investimento = new JTextField();
			jTextField_Investimento.setBounds(new Rectangle(460, 240, 140, 20));
			jTextField_Investimento.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_Investimento.setEditable(false);
			jTextField_Investimento.setName("Investimento_TextField");
		}
		return jTextField_Investimento;
	}

	
	// Financiamento da operação

	private JPanel getJPanel_financOper() {
		if (jPanel_financOper == null) {
			jLabel_financOper = new JLabel();
			jLabel_financOper.setBounds(new Rectangle(10, 8, 400, 18));
			jLabel_financOper.setText("Financiamento da Operação");
			jLabel_financOper.setFont(fmeFrame.letra_titulo);
			jPanel_financOper = new JPanel();
			jPanel_financOper.setLayout(null);
			// Same x 15 and 640 width as the plan panel, so their borders line up.
			jPanel_financOper.setBounds(new Rectangle(15, 330, 640, 190));
			jPanel_financOper.setBorder(BorderFactory.createEtchedBorder());
			jPanel_financOper.setName("financOper_Panel");
			jPanel_financOper.add(jLabel_financOper, null);
			jPanel_financOper.add(getJScrollPane_financOper(), null);
		}
		return jPanel_financOper;
	}
	public JScrollPane getJScrollPane_financOper() {
		if (jScrollPane_financOper == null) {
			jScrollPane_financOper = new JScrollPane();
			// Shorter than the plan's pane: 145 tall from y 32, it ends at 177 inside the 190
			// panel.
			jScrollPane_financOper.setBounds(new Rectangle(10, 32, 620, 145));
			jScrollPane_financOper.setViewportView(getJTable_financOper());
			jScrollPane_financOper.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_financOper.setName("financOper_ScrollPane");
			jScrollPane_financOper.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_financOper;
	}
	public JTable_Tip getJTable_financOper() {
		if (jTable_financOper == null) {
			jTable_financOper = new JTable_Tip();
			jTable_financOper.setName("financOper_Tabela");
			jTable_financOper.setRowHeight(18);
		}
		return jTable_financOper;
	}

	
	
	// Remover dados da página

	public void clear_page()
	{
		// Clears the plan, operation financing and TotFinanc records; the components are not
		// touched here.
		CBData.planoFinanc.clear();
		CBData.fOper.clear();
		CBData.TotFinanc.clear();
	}

	
	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The group takes the caption under 'aprovHidro' and gathers the three results in order:
		// plan, financing, totals.
		String nome = fmeFrame.Paginas.getCaption("aprovHidro");
		CHValid_Grp g = new CHValid_Grp(nome);
		g.add_grp(CBData.planoFinanc.validar(null));
		g.add_grp(CBData.fOper.validar(null));
		g.add_grp(CBData.TotFinanc.validar(null));
		return g;
	}
}
