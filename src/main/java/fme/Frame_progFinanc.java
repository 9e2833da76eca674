/*
 * Builds the profitability indicators page: five label-and-field rows at 30 pixel steps, then a
 * Sim/Não question whose label and boxes start hidden. The two boxes join a ButtonGroup together
 * with clearEscolha, so at most one of the three is selected at a time. Lazy getters create each
 * component once during initialize, and the public getters and clearEscolha let other code read
 * and set the answers. setVisible() and setUnvisible() switch only the question's three
 * components, and clear_page empties CBData.aH before hiding the question.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Indicadores de rentabilidade. The 'Benefício líquido negativo?' question starts hidden;
 * CBRegisto_aprovHidro shows it through setVisible() while the benefit is negative and hides it
 * through setUnvisible() otherwise.
 */
public class Frame_progFinanc extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Indicadores = null;
	private JLabel jLabel_taxa = null;
	private JLabel jLabel_benLiq = null;
	private JLabel jLabel_invAct = null;
	private JLabel jLabel_indRent = null;
	private JLabel jLabel_indCons = null;
	private JLabel jLabel_liq = null;
	private JTextField jTextField_taxa = null;
	private JTextField jTextField_benLiq = null;
	private JTextField jTextField_invAct = null;
	private JTextField jTextField_indRent = null;
	private JTextField jTextField_indCons = null;
	private JCheckBox jCheckBox_liqSim = null;
	private JCheckBox jCheckBox_liqNao = null;
	private ButtonGroup jButtonGroup_liq = null;
	/**
	 * Never added to a panel: selecting it unchecks both Sim and Não.
	 */
	public JCheckBox clearEscolha = new JCheckBox();

	/**
	 * clearEscolha is set by a field initializer, so it already exists when initialize runs here
	 * and getJButtonGroup_liq adds it to the group.
	 */
	public Frame_progFinanc() {
		super();
		initialize();
	}
	private void initialize() {
		this.setSize(670, 290);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Read after setContentPane, whose getJContentPane call creates jLabel_PAG.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Indicadores de rentabilidade da operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// 280 tall: the indicators panel runs from y 50 to 265, and the frame is 290.
			jContentPane.setSize(new Dimension(670, 280));
			jContentPane.setPreferredSize(new Dimension(670, 280));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabel_taxa = new JLabel();
			// Rows step 30 pixels from y 15 to 135; the question row then drops to 175, 40 below
			// the last.
			jLabel_taxa.setBounds(new Rectangle(20, 15, 300, 20));
			jLabel_taxa.setText("Taxa de actualização (%)");
			jLabel_taxa.setFont(fmeFrame.letra);
			jLabel_benLiq = new JLabel();
			jLabel_benLiq.setBounds(new Rectangle(20, 45, 300, 20));
			jLabel_benLiq.setText("Benefício líquido");
			jLabel_benLiq.setFont(fmeFrame.letra);
			jLabel_invAct = new JLabel();
			jLabel_invAct.setBounds(new Rectangle(20, 75, 300, 20));
			jLabel_invAct.setText("Investimento actualizado");
			jLabel_invAct.setFont(fmeFrame.letra);
			jLabel_indRent = new JLabel();
			jLabel_indRent.setBounds(new Rectangle(20, 105, 300, 20));
			jLabel_indRent.setText("Índice de rentabilidade");
			jLabel_indRent.setFont(fmeFrame.letra);
			jLabel_indCons = new JLabel();
			jLabel_indCons.setBounds(new Rectangle(20, 135, 300, 20));
			jLabel_indCons.setText("Índice de consumo (%)");
			jLabel_indCons.setFont(fmeFrame.letra);
			jLabel_liq = new JLabel();
			jLabel_liq.setBounds(new Rectangle(20, 175, 300, 20));
			jLabel_liq.setText("Benefício líquido negativo?");
			jLabel_liq.setFont(fmeFrame.letra_titulo);
			// Hidden from the start, with both boxes, so the question shows only once setVisible()
			// is called.
			jLabel_liq.setVisible(false);
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBounds(new Rectangle(15, 50, 640, 215));
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("Indicadores_Panel");
			jPanel_Indicadores.add(jLabel_taxa, null);
			jPanel_Indicadores.add(jLabel_benLiq, null);
			jPanel_Indicadores.add(jLabel_invAct, null);
			jPanel_Indicadores.add(jLabel_indRent, null);
			jPanel_Indicadores.add(jLabel_indCons, null);
			jPanel_Indicadores.add(jLabel_liq, null);
			jPanel_Indicadores.add(getJTextField_taxa(), null);
			jPanel_Indicadores.add(getJTextField_benLiq(), null);
			jPanel_Indicadores.add(getJTextField_invAct(), null);
			jPanel_Indicadores.add(getJTextField_indRent(), null);
			jPanel_Indicadores.add(getJTextField_indCons(), null);
			jPanel_Indicadores.add(getJCheckBox_liqSim(), null);
			jPanel_Indicadores.add(getJCheckBox_liqNao(), null);
			// After both boxes exist: the group takes the fields as they stand.
			getJButtonGroup_liq();
		}
		return jPanel_Indicadores;
	}
	public JTextField getJTextField_taxa() {
		if (jTextField_taxa == null) {
			jTextField_taxa = new JTextField();
			jTextField_taxa.setBounds(new Rectangle(330, 15, 150, 20));
			// Left editable, like the consumption index; the three fields between them are not.
			jTextField_taxa.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_taxa.setName("taxa_TextField");
		}
		return jTextField_taxa;
	}
	/**
	 * benLiq, invAct and indRent are computed by CBRegisto_aprovHidro.
	 */
	public JTextField getJTextField_benLiq() {
		if (jTextField_benLiq == null) {
			jTextField_benLiq = new JTextField();
			jTextField_benLiq.setBounds(new Rectangle(330, 45, 150, 20));
			jTextField_benLiq.setHorizontalAlignment(JTextField.RIGHT);
			// Read-only, so only code can write this value.
			jTextField_benLiq.setEditable(false);
			jTextField_benLiq.setName("benLiq_TextField");
		}
		return jTextField_benLiq;
	}
	public JTextField getJTextField_invAct() {
		if (jTextField_invAct == null) {
			jTextField_invAct = new JTextField();
			jTextField_invAct.setBounds(new Rectangle(330, 75, 150, 20));
			jTextField_invAct.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_invAct.setEditable(false);
			jTextField_invAct.setName("invAct_TextField");
		}
		return jTextField_invAct;
	}
	public JTextField getJTextField_indRent() {
		if (jTextField_indRent == null) {
			jTextField_indRent = new JTextField();
			jTextField_indRent.setBounds(new Rectangle(330, 105, 150, 20));
			jTextField_indRent.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_indRent.setEditable(false);
			jTextField_indRent.setName("indRent_TextField");
		}
		return jTextField_indRent;
	}
	public JTextField getJTextField_indCons() {
		if (jTextField_indCons == null) {
			jTextField_indCons = new JTextField();
			jTextField_indCons.setBounds(new Rectangle(330, 135, 150, 20));
			jTextField_indCons.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_indCons.setName("indCons_TextField");
		}
		return jTextField_indCons;
	}
	public JCheckBox getJCheckBox_liqSim() {
		if (jCheckBox_liqSim == null) {
			jCheckBox_liqSim = new JCheckBox();
			jCheckBox_liqSim.setBounds(new Rectangle(330, 175, 60, 20));
			jCheckBox_liqSim.setText("Sim");
			jCheckBox_liqSim.setFont(fmeFrame.letra);
			jCheckBox_liqSim.setName("liqSim_CheckBox");
			jCheckBox_liqSim.setVisible(false);
		}
		return jCheckBox_liqSim;
	}
	public JCheckBox getJCheckBox_liqNao() {
		if (jCheckBox_liqNao == null) {
			jCheckBox_liqNao = new JCheckBox();
			jCheckBox_liqNao.setBounds(new Rectangle(400, 175, 60, 20));
			jCheckBox_liqNao.setText("Não");
			// Only Não gets an explicit action command, written without the accent; Sim has none
			// of its own, so AbstractButton.getActionCommand falls back to its text, 'Sim'.
			jCheckBox_liqNao.setActionCommand("Nao");
			jCheckBox_liqNao.setFont(fmeFrame.letra);
			jCheckBox_liqNao.setName("liqNao_CheckBox");
			jCheckBox_liqNao.setVisible(false);
		}
		return jCheckBox_liqNao;
	}
	private ButtonGroup getJButtonGroup_liq() {
		if (jButtonGroup_liq == null) {
			jButtonGroup_liq = new ButtonGroup();
			// Within a group, a selected box stays selected when clicked again, so the user alone
			// cannot return the question to having no answer.
			jButtonGroup_liq.add(jCheckBox_liqSim);
			jButtonGroup_liq.add(jCheckBox_liqNao);
			jButtonGroup_liq.add(clearEscolha);
		}
		return jButtonGroup_liq;
	}

	/**
	 * Shows the 'Benefício líquido negativo?' question.
	 */
	public void setVisible() {
		// Overloads Component.setVisible(boolean) without changing this page's own visibility;
		// jLabel_liq is read directly, which works once the constructor has built the panel, while
		// the boxes come through their getters.
		jLabel_liq.setVisible(true);
		getJCheckBox_liqSim().setVisible(true);
		getJCheckBox_liqNao().setVisible(true);
	}

	/**
	 * Hides the 'Benefício líquido negativo?' question.
	 */
	public void setUnvisible() {
		// Hiding leaves the group's selection as it was, so a Sim or Não chosen earlier stays
		// selected while hidden.
		jLabel_liq.setVisible(false);
		getJCheckBox_liqSim().setVisible(false);
		getJCheckBox_liqNao().setVisible(false);
	}

	
	
	// Remover dados da página

	public void clear_page()
	{
		// Only the record is emptied here; any Sim or Não selection in the group is not reset by
		// this method.
		CBData.aH.clear();
		// An empty benefit is not negative.
		setUnvisible();
	}

	
	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The group takes the caption under 'progFinanc' and holds only the aH record's result.
		String nome = fmeFrame.Paginas.getCaption("progFinanc");
		CHValid_Grp g = new CHValid_Grp(nome);
		g.add_grp(CBData.aH.validar(null));
		return g;
	}
}
