/*
 * Builds the fixed-layout page with one editable investment table, backed by CBData.QInv, and a
 * read-only field beneath it for the total investment. Each getter creates its component on first
 * call: initialize pulls the content pane, which builds the panel, its scroll pane, the table and
 * the total field. The total field's getter is public so other code can write into it, and this
 * page never sets that text itself. clear_page resets both CBData.QInv and CBData.QInvReg, while
 * validar_pg checks only CBData.QInv.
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
 * Classificação dos investimentos: the table of CBTabela_QInv and the total of CBRegisto_QInv.
 */
public class Frame_QInv extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_QInv = null;
	private JLabel jLabel_QInv = null;
	private JScrollPane jScrollPane_QInv = null;
	private JTable_Tip jTable_QInv = null;
	private JLabel jLabel_tot_inv = null;
	private JTextField jTextField_tot_inv = null;


	public Frame_QInv() {
		super();
		initialize();
	}
	private void initialize() {
		this.setSize(670, 470);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// titulo is read from the label that getJContentPane creates, so it must follow
		// setContentPane.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Classificação dos Investimentos");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(670, 450));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_QInv(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_QInv() {
		if (jPanel_QInv == null) {
			jLabel_QInv = new JLabel();
			jLabel_QInv.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_QInv.setText("Quadro de Investimentos");
			jLabel_QInv.setFont(fmeFrame.letra_titulo);
			jLabel_tot_inv = new JLabel();
			// The label and the field share y 385, just below the scroll pane, which ends at 376.
			// The label spans x 290 to 450, and the field spans 460 to 630, flush with the pane's
			// right edge.
			jLabel_tot_inv.setBounds(new Rectangle(290, 385, 160, 20));
			jLabel_tot_inv.setText("Total do Investimento");
			jLabel_tot_inv.setFont(fmeFrame.letra_titulo);
			// Assigned before getJScrollPane_QInv runs below, because getJTable_QInv passes this
			// field to the table constructor; an earlier call would pass null.
			jPanel_QInv = new JPanel();
			jPanel_QInv.setLayout(null);
			jPanel_QInv.setBounds(new Rectangle(15, 50, 640, 415));
			jPanel_QInv.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInv.setName("QInv_Panel");
			jPanel_QInv.add(jLabel_QInv, null);
			jPanel_QInv.add(getJScrollPane_QInv(), null);
			jPanel_QInv.add(jLabel_tot_inv, null);
			jPanel_QInv.add(getJTextField_tot_inv(), null);
		}
		return jPanel_QInv;
	}
	/**
	 * CBTabela_QInv sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getJScrollPane_QInv() {
		if (jScrollPane_QInv == null) {
			jScrollPane_QInv = new JScrollPane();
			jScrollPane_QInv.setBounds(new Rectangle(10, 36, 620, 340));
			jScrollPane_QInv.setViewportView(getJTable_QInv());
			jScrollPane_QInv.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv.setName("QInv_ScrollPane");
			jScrollPane_QInv.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_QInv;
	}
	/**
	 * jPanel_QInv is assigned before its scroll pane asks for this table.
	 */
	public JTable_Tip getJTable_QInv() {
		if (jTable_QInv == null) {
			// Created once, so the viewport and outside callers always work with the same table.
			jTable_QInv = new JTable_Tip(48, 71, this.jPanel_QInv);
			jTable_QInv.setRowHeight(18);
		}
		return jTable_QInv;
	}
	/**
	 * The sum of the table's totals, written by CBRegisto_QInv.updateTotalInv.
	 */
	public JTextField getJTextField_tot_inv() {
		if (jTextField_tot_inv == null) {
			jTextField_tot_inv = new JTextField();
			jTextField_tot_inv.setBounds(new Rectangle(460, 385, 170, 20));
			jTextField_tot_inv.setFont(fmeFrame.letra);
			jTextField_tot_inv.setHorizontalAlignment(JTextField.RIGHT);
			// Right-aligned and not editable: the user sees the total but cannot type it, so its
			// value comes only from code.
			jTextField_tot_inv.setEditable(false);
		}
		return jTextField_tot_inv;
	}



	// Remover dados da página

	public void clear_page()
	{
		// The table and the register object are emptied together; neither call here touches
		// jTextField_tot_inv directly.
		CBData.QInv.clear();
		CBData.QInvReg.clear();
	}


	// Validar página

	public CHValid_Grp validar_pg()
	{
		String nome = fmeFrame.Paginas.getCaption("QInv");
		CHValid_Grp g = new CHValid_Grp(nome);
		// Only the table's result becomes a subgroup; QInvReg, though cleared alongside it, adds
		// nothing to this page's validation.
		g.add_grp(CBData.QInv.validar(null));
		return g;
	}
}
