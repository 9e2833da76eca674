/*
 * Builds the fixed-layout page holding two editable tables, one backed by CBData.Infra and one by
 * CBData.OCE, plus a checkbox that switches both between values with and without IVA. Components
 * are created lazily. initialize asks for the content pane, which asks for each panel, then each
 * scroll pane, then each table, and every getter returns the same instance after its first call.
 * The page keeps no table data of its own: clear_page and validar_pg delegate to the shared CBData
 * objects, and the checkbox makes those objects rebuild their tables through updateUI.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Caracterização das intervenções: the tables of CBTabela_Infraestruturas and CBTabela_OCE.
 */
public class Frame_Intervencoes extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * The page's IVA setting, read by both tables in updateUI: true shows their 'Taxa IVA' and
	 * 'Total C/IVA' columns. Set by jCheckBox_IVA.
	 */
	boolean showIVA = false;
	/**
	 * Each of these component fields stays null until its getter first runs, so reading a field
	 * directly before then yields null.
	 */
	private JPanel jContentPane = null;
	private JPanel jPanel_IVA = null;
	private JCheckBox jCheckBox_IVA = null;
	private JPanel jPanel_infraestruturas = null;
	private JLabel jLabel_infraestruturas = null;
	private JScrollPane jScrollPane_infraestruturas = null;
	private JTable_Tip jTable_infraestruturas = null;
	private JPanel jPanel_OCE = null;
	private JLabel jLabel_OCE = null;
	private JScrollPane jScrollPane_OCE = null;
	private JTable_Tip jTable_OCE = null;


	/**
	 * Every component exists once initialize returns, because it pulls the whole getter chain
	 * through getJContentPane.
	 */
	public Frame_Intervencoes() {
		super();
		initialize();
	}
	private void initialize() {
		// Sizes are fixed pixels: the lowest panel, OCE, starts at y 430 and is 320 high, so it
		// ends at 750, inside the 760-high content pane and the 780-high frame.
		this.setSize(670, 780);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child is placed by its own setBounds, so moving or resizing one
		// panel means shifting the coordinates of those below it.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// titulo copies the text of the label that getJContentPane has just created, so this line
		// must stay after setContentPane.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// jLabel_PAG is an inherited field, built here so that it exists before initialize
			// reads its text.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Caracterização das Intervenções");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(670, 760));
			jContentPane.add(jLabel_PAG, null);
			// The panels stack top to bottom: IVA at y 50, Infraestruturas at y 90 and OCE at y
			// 430, each 640 wide at x 15.
			jContentPane.add(getJPanel_IVA(), null);
			jContentPane.add(getJPanel_infraestruturas(), null);
			jContentPane.add(getJPanel_OCE(), null);
		}
		return jContentPane;
	}


	// IVA

	private JPanel getJPanel_IVA() {
		if (jPanel_IVA == null) {
			jPanel_IVA = new JPanel();
			jPanel_IVA.setLayout(null);
			jPanel_IVA.setBounds(new Rectangle(15, 50, 640, 30));
			jPanel_IVA.setBorder(BorderFactory.createEtchedBorder());
			jPanel_IVA.add(getJCheckBox_IVA(), null);
		}
		return jPanel_IVA;
	}
	/**
	 * Sets showIVA and rebuilds both tables, which then show or hide their IVA columns and
	 * recompute 'Total C/IVA'.
	 */
	private JCheckBox getJCheckBox_IVA() {
		if (jCheckBox_IVA == null) {
			jCheckBox_IVA = new JCheckBox();
			jCheckBox_IVA.setBounds(new Rectangle(10, 5, 300, 20));
			jCheckBox_IVA.setText("Valores com IVA");
			jCheckBox_IVA.setFont(fmeFrame.letra);
			jCheckBox_IVA.addItemListener(new ItemListener() {
				// Fires both when the box is checked and when it is unchecked, so every toggle
				// runs the whole sequence below.
				public void itemStateChanged(ItemEvent e) {
					// A cell still being edited is committed before the columns are rebuilt.
					CBData.Infra.handler.stop_editing();
					CBData.OCE.handler.stop_editing();
					// showIVA must be set before updateUI, since both tables read it while
					// rebuilding; swapping these steps would redraw them with the previous
					// setting.
					showIVA = jCheckBox_IVA.isSelected();
					CBData.Infra.updateUI();
					CBData.OCE.updateUI();
				}
			});
		}
		return jCheckBox_IVA;
	}


	// Infraestruturas

	private JPanel getJPanel_infraestruturas() {
		if (jPanel_infraestruturas == null) {
			jLabel_infraestruturas = new JLabel();
			jLabel_infraestruturas.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_infraestruturas.setText("Infraestruturas");
			jLabel_infraestruturas.setFont(fmeFrame.letra_titulo);
			// The panel is assigned before getJScrollPane_infraestruturas is called below, because
			// that call reaches getJTable_infraestruturas, which hands this field to the table;
			// calling it earlier would hand over null.
			jPanel_infraestruturas = new JPanel();
			jPanel_infraestruturas.setLayout(null);
			jPanel_infraestruturas.setBounds(new Rectangle(15, 90, 640, 330));
			jPanel_infraestruturas.setBorder(BorderFactory.createEtchedBorder());
			jPanel_infraestruturas.setName("infraestruturas_Panel");
			jPanel_infraestruturas.add(jLabel_infraestruturas, null);
			jPanel_infraestruturas.add(getJScrollPane_infraestruturas(), null);
		}
		return jPanel_infraestruturas;
	}
	/**
	 * CBTabela_Infraestruturas sizes its columns from this pane's width.
	 */
	public JScrollPane getJScrollPane_infraestruturas() {
		if (jScrollPane_infraestruturas == null) {
			jScrollPane_infraestruturas = new JScrollPane();
			// The 282-high pane starts at y 36, below the 18-high label at y 10, and ends at 318,
			// inside the panel's 330-pixel height.
			jScrollPane_infraestruturas.setBounds(new Rectangle(10, 36, 620, 282));
			jScrollPane_infraestruturas.setViewportView(getJTable_infraestruturas());
			jScrollPane_infraestruturas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_infraestruturas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_infraestruturas.setName("infraestruturas_ScrollPane");
			jScrollPane_infraestruturas.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_infraestruturas;
	}
	/**
	 * jPanel_infraestruturas is assigned before its scroll pane asks for this table.
	 */
	public JTable_Tip getJTable_infraestruturas() {
		// Created once; the scroll pane's viewport and any outside caller share this single
		// instance.
		if (jTable_infraestruturas == null) {
			jTable_infraestruturas = new JTable_Tip(48, 71, this.jPanel_infraestruturas);
			jTable_infraestruturas.setRowHeight(18);
		}
		return jTable_infraestruturas;
	}


	// Outros custos elegíveis

	private JPanel getJPanel_OCE() {
		if (jPanel_OCE == null) {
			jLabel_OCE = new JLabel();
			jLabel_OCE.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_OCE.setText("Outros Custos Elegíveis");
			jLabel_OCE.setFont(fmeFrame.letra_titulo);
			// Assigned before getJScrollPane_OCE runs, for the same reason as the Infraestruturas
			// panel: the table constructor receives this field.
			jPanel_OCE = new JPanel();
			jPanel_OCE.setLayout(null);
			jPanel_OCE.setBounds(new Rectangle(15, 430, 640, 320));
			jPanel_OCE.setBorder(BorderFactory.createEtchedBorder());
			jPanel_OCE.setName("OCE_Panel");
			jPanel_OCE.add(jLabel_OCE, null);
			jPanel_OCE.add(getJScrollPane_OCE(), null);
		}
		return jPanel_OCE;
	}
	/**
	 * CBTabela_OCE sizes its columns from this pane's width.
	 */
	public JScrollPane getJScrollPane_OCE() {
		if (jScrollPane_OCE == null) {
			jScrollPane_OCE = new JScrollPane();
			// At y 36 with height 272 it ends at 308, inside the 320-high OCE panel, ten pixels
			// shorter than the Infraestruturas pane.
			jScrollPane_OCE.setBounds(new Rectangle(10, 36, 620, 272));
			jScrollPane_OCE.setViewportView(getJTable_OCE());
			jScrollPane_OCE.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_OCE.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_OCE.setName("OCE_ScrollPane");
			jScrollPane_OCE.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_OCE;
	}
	/**
	 * jPanel_OCE is assigned before its scroll pane asks for this table.
	 */
	public JTable_Tip getJTable_OCE() {
		if (jTable_OCE == null) {
			jTable_OCE = new JTable_Tip(48, 71, this.jPanel_OCE);
			jTable_OCE.setRowHeight(18);
		}
		return jTable_OCE;
	}



	// Remover dados da página

	public void clear_page()
	{
		// Only the shared table data is cleared; the checkbox and showIVA keep their current
		// state.
		CBData.Infra.clear();
		CBData.OCE.clear();
	}


	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The group takes its title from the caption that fmeFrame.Paginas holds under the key
		// "Intervencoes".
		String nome = fmeFrame.Paginas.getCaption("Intervencoes");
		CHValid_Grp g = new CHValid_Grp(nome);
		// Each table validates its own data, and its result is added to g as a subgroup, Infra
		// first and then OCE.
		g.add_grp(CBData.Infra.validar(null));
		g.add_grp(CBData.OCE.validar(null));
		return g;
	}
}
