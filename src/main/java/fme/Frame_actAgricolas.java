/*
 * Builds the agricultural activities page from three stacked panels placed by absolute bounds:
 * private investment with one field, total area without and with the project, and a wrapped text
 * area for the market justification. The panels sit at y 50, 110 and 195 with heights 50, 75 and
 * 275, so each ends 10 pixels before the next, and the last ends at 470 inside a 480 panel. Lazy
 * getters create each component once, and the public ones expose them to other code. The class
 * also holds the CMPC row handlers that the Rentab page's button adapters call, each passing
 * straight to CBData.CMPC.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Actividades agrícolas. The row handlers of the CMPC table live here: the buttons beside that
 * table, on the Rentab page, reach them through the Frame_Rentabilidade_*_mouseAdapter2 classes.
 */
public class Frame_actAgricolas extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_InvPrivado = null;
	private JLabel jLabel_InvPrivado = null;
	private JTextField jTextField_InvPrivado = null;
	private JPanel jPanel_totArea = null;
	private JLabel jLabel_totArea = null;
	private JLabel jLabel_totVab1 = null;
	private JTextField jtext_totArea = null;
	private JTextField jtext_totVab1 = null;
	private JPanel jPanel_FundValPrevRent = null;
	private JLabel jLabel_FundValPrevRent = null;
	private JScrollPane jScrollPane_FundValPrevRent = null;
	private JTextArea jTextArea_FundValPrevRent = null;

	public Frame_actAgricolas() {
		super();
		initialize();
	}
	private void initialize() {
		this.setSize(670, 490);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Read only after getJContentPane, run through setContentPane, has created jLabel_PAG.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Actividades agrícolas");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(670, 480));
			jContentPane.setPreferredSize(new Dimension(670, 480));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_InvPrivado(), null);
			jContentPane.add(getJPanel_totArea(), null);
			jContentPane.add(getJPanel_FundValPrevRent(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_InvPrivado() {
		if (jPanel_InvPrivado == null) {
			jLabel_InvPrivado = new JLabel();
			jLabel_InvPrivado.setBounds(new Rectangle(15, 15, 300, 20));
			jLabel_InvPrivado.setText("Investimentos Privados");
			jLabel_InvPrivado.setFont(fmeFrame.letra_titulo);
			jPanel_InvPrivado = new JPanel();
			jPanel_InvPrivado.setLayout(null);
			jPanel_InvPrivado.setBounds(new Rectangle(15, 50, 640, 50));
			jPanel_InvPrivado.setBorder(BorderFactory.createEtchedBorder());
			jPanel_InvPrivado.setName("InvPrivado_Panel");
			jPanel_InvPrivado.add(jLabel_InvPrivado, null);
			jPanel_InvPrivado.add(getJTextField_InvPrivado(), null);
		}
		return jPanel_InvPrivado;
	}
	public JTextField getJTextField_InvPrivado() {
		if (jTextField_InvPrivado == null) {
			jTextField_InvPrivado = new JTextField();
			// x 330 matches the value fields on the area panel, so the figures line up in one
			// column.
			jTextField_InvPrivado.setBounds(new Rectangle(330, 15, 150, 20));
			jTextField_InvPrivado.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_InvPrivado.setName("InvPrivado_TextField");
		}
		return jTextField_InvPrivado;
	}

	private JPanel getJPanel_totArea() {
		if (jPanel_totArea == null) {
			jLabel_totArea = new JLabel();
			jLabel_totArea.setBounds(new Rectangle(15, 12, 300, 20));
			jLabel_totArea.setText("Área total sem projecto");
			jLabel_totArea.setFont(fmeFrame.letra);
			// This label carries the 'with project' area text and sits 30 pixels under the first,
			// at y 42, beside jtext_totVab1.
			jLabel_totVab1 = new JLabel();
			jLabel_totVab1.setBounds(new Rectangle(15, 42, 300, 20));
			jLabel_totVab1.setText("Área total com projecto");
			jLabel_totVab1.setFont(fmeFrame.letra);
			jPanel_totArea = new JPanel();
			jPanel_totArea.setLayout(null);
			jPanel_totArea.setBounds(new Rectangle(15, 110, 640, 75));
			jPanel_totArea.setBorder(BorderFactory.createEtchedBorder());
			jPanel_totArea.setName("totArea_Panel");
			jPanel_totArea.add(jLabel_totArea, null);
			jPanel_totArea.add(jLabel_totVab1, null);
			jPanel_totArea.add(getJtext_totArea(), null);
			jPanel_totArea.add(getJtext_totVab1(), null);
		}
		return jPanel_totArea;
	}
	public JTextField getJtext_totArea() {
		if (jtext_totArea == null) {
			jtext_totArea = new JTextField();
			jtext_totArea.setBounds(new Rectangle(330, 12, 150, 20));
			jtext_totArea.setHorizontalAlignment(JTextField.RIGHT);
			jtext_totArea.setName("totArea_TextField");
		}
		return jtext_totArea;
	}
	public JTextField getJtext_totVab1() {
		if (jtext_totVab1 == null) {
			jtext_totVab1 = new JTextField();
			jtext_totVab1.setBounds(new Rectangle(330, 42, 150, 20));
			jtext_totVab1.setHorizontalAlignment(JTextField.RIGHT);
			// Its Swing name, totAreaComProj_TextField, differs from the field name and from the
			// Rentab page's totVab1_TextField, so a lookup by component name tells the two apart.
			jtext_totVab1.setName("totAreaComProj_TextField");
		}
		return jtext_totVab1;
	}

	private JPanel getJPanel_FundValPrevRent() {
		if (jPanel_FundValPrevRent == null) {
			jLabel_FundValPrevRent = new JLabel();
			jLabel_FundValPrevRent.setBounds(new Rectangle(15, 6, 610, 40));
			// The html wrapper lets the label break the long sentence over lines within its 610 by
			// 40 bounds; plain text would be cut short with an ellipsis.
			jLabel_FundValPrevRent.setText("<html>Fundamento da existência de mercado para as actividades que se pretendem desenvolver</html>");
			jLabel_FundValPrevRent.setFont(fmeFrame.letra_titulo);
			jPanel_FundValPrevRent = new JPanel();
			jPanel_FundValPrevRent.setLayout(null);
			jPanel_FundValPrevRent.setBounds(new Rectangle(15, 195, 640, 275));
			jPanel_FundValPrevRent.setBorder(BorderFactory.createEtchedBorder());
			jPanel_FundValPrevRent.setName("FundValPrevRent_Panel");
			jPanel_FundValPrevRent.add(jLabel_FundValPrevRent, null);
			jPanel_FundValPrevRent.add(getJScrollPane_FundValPrevRent(), null);
		}
		return jPanel_FundValPrevRent;
	}
	private JScrollPane getJScrollPane_FundValPrevRent() {
		if (jScrollPane_FundValPrevRent == null) {
			jScrollPane_FundValPrevRent = new JScrollPane();
			// Starts at y 50, below the 40 pixel label, and ends at 260 inside the 275 tall panel.
			jScrollPane_FundValPrevRent.setBounds(new Rectangle(15, 50, 610, 210));
			jScrollPane_FundValPrevRent.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_FundValPrevRent.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FundValPrevRent.setViewportView(getJTextArea_FundValPrevRent());
		}
		return jScrollPane_FundValPrevRent;
	}
	public JTextArea getJTextArea_FundValPrevRent() {
		if (jTextArea_FundValPrevRent == null) {
			jTextArea_FundValPrevRent = new JTextArea();
			jTextArea_FundValPrevRent.setFont(fmeFrame.letra);
			jTextArea_FundValPrevRent.setLineWrap(true);
			// Word wrap keeps lines inside the viewport width, so the pane only ever needs its
			// vertical bar.
			jTextArea_FundValPrevRent.setWrapStyleWord(true);
			jTextArea_FundValPrevRent.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_FundValPrevRent.setName("FundValPrevRent_TextArea");
		}
		return jTextArea_FundValPrevRent;
	}

	
	// Linhas da tabela CMPC (botões na página Rentab)

	void jButton_CMPCAdd_mouseClicked(MouseEvent e)
	{
		// Reached from the Rentab page's Adicionar button through its adapter, which can call it
		// because it is package-private in fme; the event is ignored and the row work is left to
		// CBData.CMPC.
		CBData.CMPC.on_add_row();
	}

	/**
	 * Called for Eliminar; which row goes is decided inside on_del_row.
	 */
	void jButton_CMPCDel_mouseClicked(MouseEvent e)
	{
		CBData.CMPC.on_del_row();
	}

	/**
	 * Called for Inserir, in the same way as the other two.
	 */
	void jButton_CMPCIns_mouseClicked(MouseEvent e)
	{
		CBData.CMPC.on_ins_row();
	}

	void jButton_VendasProdAdd_mouseClicked(MouseEvent e) {}

	void jButton_VendasProdDel_mouseClicked(MouseEvent e) {}

	void jButton_VendasProdIns_mouseClicked(MouseEvent e) {}

	void jButton_PrestServAdd_mouseClicked(MouseEvent e) {}

	void jButton_PrestServDel_mouseClicked(MouseEvent e) {}

	void jButton_PrestServIns_mouseClicked(MouseEvent e) {}

	
	
	// Remover dados da página

	public void clear_page()
	{
		// Clears the records this page owns, including RentabProj2, while the Rentab page clears
		// CMPC and RentabProj.
		CBData.ActAgricola.clear();
		CBData.Rentab.clear();
		CBData.RentabProj2.clear();
	}

	
	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The group takes the caption under 'actAgricolas' and gathers ActAgricola's result first,
		// then Rentab's.
		String nome = fmeFrame.Paginas.getCaption("actAgricolas");
		CHValid_Grp g = new CHValid_Grp(nome);
		g.add_grp(CBData.ActAgricola.validar(null));
		g.add_grp(CBData.Rentab.validar(null));
		return g;
	}
}
