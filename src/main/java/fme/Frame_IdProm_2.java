/*
 * Builds the page of data for the financial autonomy calculation: a title label and one etched
 * panel holding a Sim/Não question and six labelled text fields, all at fixed coordinates in null
 * layouts. Each widget is created by its getter on first call, and the public getters hand other
 * code the same instances that sit on the panel. clear_page empties CBData.AutoFin, and validar_pg
 * nests that block's validation under the page caption.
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
 * Dados para o cálculo da autonomia financeira: the widgets of CBRegisto_AutoFin.
 */
public class Frame_IdProm_2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_AutoFin = null;
	private JLabel jLabel_BI = null;
	private JCheckBox jCheckBox_BISim = null;
	private JCheckBox jCheckBox_BINao = null;
	/** Never on a panel: selecting it clears Sim and Não. */
	public JCheckBox jCheckBox_BIClear = new JCheckBox();
	private ButtonGroup jButtonGroup_BI = null;
	private JLabel jLabel_DataBI = null;
	private JTextField jTextField_DataBI = null;
	private JLabel jLabel_AnoBal = null;
	private JTextField jTextField_AnoBal = null;
	private JLabel jLabel_Activo = null;
	private JTextField jTextField_Activo = null;
	private JLabel jLabel_CapProp = null;
	private JTextField jTextField_CapProp = null;
	private JLabel jLabel_Sup = null;
	private JTextField jTextField_Sup = null;
	private JLabel jLabel_SupCons = null;
	private JTextField jTextField_SupCons = null;


	public Frame_IdProm_2() {
		super();
		initialize();
	}
	private void initialize() {
		// The frame is 20 pixels taller than its 300-pixel content pane.
		this.setSize(670, 320);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// jLabel_PAG only exists once getJContentPane has run through setContentPane above, so
		// this line must stay after it; titulo keeps the three leading spaces of the label text.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Dados para o Cálculo da Autonomia Financeira");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(670, 300));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_AutoFin(), null);
		}
		return jContentPane;
	}

	/**
	 * Every label sits at x = 10 and is 330 wide, ending at 340, so campo puts each field at x =
	 * 350 on the same y.
	 */
	private JLabel label(String texto, int y) {
		JLabel l = new JLabel();
		l.setBounds(new Rectangle(10, y, 330, 20));
		l.setText(texto);
		l.setFont(fmeFrame.letra);
		return l;
	}
	/**
	 * Only y and width vary; y is the row of the matching label, so each label and field pair
	 * lines up.
	 */
	private JTextField campo(int y, int w) {
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(350, y, w, 20));
		t.setFont(fmeFrame.letra);
		return t;
	}

	private JPanel getJPanel_AutoFin() {
		if (jPanel_AutoFin == null) {
			// Rows are 30 pixels apart, from y = 10 to 190, so the last field ends at 210.
			jLabel_BI = label("Possui Balanço Intercalar certificado por um ROC?", 10);
			jLabel_DataBI = label("Data do Balanço Intercalar (aaaa-mm-dd)", 40);
			jLabel_AnoBal = label("Ano do Balanço", 70);
			jLabel_Activo = label("Activo Líquido", 100);
			jLabel_CapProp = label("Capital Próprio", 130);
			jLabel_Sup = label("Suprimentos", 160);
			jLabel_SupCons = label("Suprimentos a Consolidar", 190);
			jPanel_AutoFin = new JPanel();
			jPanel_AutoFin.setLayout(null);
			// At y = 50 the panel starts 10 pixels under the title (10 + 30), and its height of
			// 225 leaves 15 pixels below the last row's bottom at 210.
			jPanel_AutoFin.setBounds(new Rectangle(15, 50, 640, 225));
			jPanel_AutoFin.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AutoFin.add(jLabel_BI, null);
			jPanel_AutoFin.add(getJCheckBox_BISim(), null);
			jPanel_AutoFin.add(getJCheckBox_BINao(), null);
			// ButtonGroup is not a component: it only links the boxes, so nothing is added to the
			// panel for it.
			getJButtonGroup_BI();
			jPanel_AutoFin.add(jLabel_DataBI, null);
			jPanel_AutoFin.add(getJTextField_DataBI(), null);
			jPanel_AutoFin.add(jLabel_AnoBal, null);
			jPanel_AutoFin.add(getJTextField_AnoBal(), null);
			jPanel_AutoFin.add(jLabel_Activo, null);
			jPanel_AutoFin.add(getJTextField_Activo(), null);
			jPanel_AutoFin.add(jLabel_CapProp, null);
			jPanel_AutoFin.add(getJTextField_CapProp(), null);
			jPanel_AutoFin.add(jLabel_Sup, null);
			jPanel_AutoFin.add(getJTextField_Sup(), null);
			jPanel_AutoFin.add(jLabel_SupCons, null);
			jPanel_AutoFin.add(getJTextField_SupCons(), null);
		}
		return jPanel_AutoFin;
	}
	public JCheckBox getJCheckBox_BISim() {
		if (jCheckBox_BISim == null) {
			jCheckBox_BISim = new JCheckBox();
			// Sim and Não share the question's row, at x = 350 and 420, each 60 wide.
			jCheckBox_BISim.setBounds(new Rectangle(350, 10, 60, 20));
			jCheckBox_BISim.setText("Sim");
			jCheckBox_BISim.setFont(fmeFrame.letra);
		}
		return jCheckBox_BISim;
	}
	public JCheckBox getJCheckBox_BINao() {
		if (jCheckBox_BINao == null) {
			jCheckBox_BINao = new JCheckBox();
			jCheckBox_BINao.setBounds(new Rectangle(420, 10, 60, 20));
			jCheckBox_BINao.setText("Não");
			jCheckBox_BINao.setFont(fmeFrame.letra);
		}
		return jCheckBox_BINao;
	}
	/**
	 * Both boxes must exist before the group is built; jCheckBox_BIClear is the hidden third.
	 */
	private ButtonGroup getJButtonGroup_BI() {
		if (jButtonGroup_BI == null) {
			jButtonGroup_BI = new ButtonGroup();
			jButtonGroup_BI.add(jCheckBox_BISim);
			jButtonGroup_BI.add(jCheckBox_BINao);
			jButtonGroup_BI.add(jCheckBox_BIClear);
		}
		return jButtonGroup_BI;
	}
	public JTextField getJTextField_DataBI() {
		if (jTextField_DataBI == null) {
			// The date field is 100 wide, against 60 for the year and 150 for each amount below
			// it.
			jTextField_DataBI = campo(40, 100);
		}
		return jTextField_DataBI;
	}
	public JTextField getJTextField_AnoBal() {
		if (jTextField_AnoBal == null) {
			jTextField_AnoBal = campo(70, 60);
		}
		return jTextField_AnoBal;
	}
	public JTextField getJTextField_Activo() {
		if (jTextField_Activo == null) {
			jTextField_Activo = campo(100, 150);
		}
		return jTextField_Activo;
	}
	public JTextField getJTextField_CapProp() {
		if (jTextField_CapProp == null) {
			jTextField_CapProp = campo(130, 150);
		}
		return jTextField_CapProp;
	}
	public JTextField getJTextField_Sup() {
		if (jTextField_Sup == null) {
			jTextField_Sup = campo(160, 150);
		}
		return jTextField_Sup;
	}
	public JTextField getJTextField_SupCons() {
		if (jTextField_SupCons == null) {
			jTextField_SupCons = campo(190, 150);
		}
		return jTextField_SupCons;
	}



	// Remover dados da página

	public void clear_page()
	{
		// Every value on this page belongs to CBData.AutoFin, so clearing that block is the whole
		// of clearing the page.
		CBData.AutoFin.clear();
	}


	// Validar página

	public CHValid_Grp validar_pg()
	{
		String nome = fmeFrame.Paginas.getCaption("IdProm_2");
		CHValid_Grp g = new CHValid_Grp(nome);
		// validar may give null, which add_grp drops; the page group then holds no message and
		// CHValid_Grp.texto writes nothing for it.
		g.add_grp(CBData.AutoFin.validar(null));
		return g;
	}
}
