/*
 * Builds the fixed-layout page that shows one editable species table, backed by CBData.especies,
 * inside a titled panel below the page title. Components are created lazily: initialize asks for
 * the content pane, which builds the panel, then its scroll pane, then the table. Each getter
 * returns the same instance after its first call. clear_page and validar_pg act only on
 * CBData.especies, and the page keeps no data of its own.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Localização das intervenções: the table of CBTabela_especies.
 */
public class Frame_LocInter extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_especies = null;
	private JLabel jLabel_especies = null;
	private JScrollPane jScrollPane_especies = null;
	private JTable_Tip jTable_especies = null;


	public Frame_LocInter() {
		super();
		initialize();
	}
	private void initialize() {
		// The species panel starts at y 50 and is 390 high, so it ends at 440, inside the 460-high
		// content pane and the 470-high frame.
		this.setSize(670, 470);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Reads the label built inside getJContentPane, so it must stay after setContentPane.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Localização das Intervenções");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(670, 460));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_especies(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_especies() {
		if (jPanel_especies == null) {
			jLabel_especies = new JLabel();
			jLabel_especies.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_especies.setText("Espécies a Instalar");
			jLabel_especies.setFont(fmeFrame.letra_titulo);
			// Assigned before getJScrollPane_especies runs, because that call reaches
			// getJTable_especies, which passes this field to the table.
			jPanel_especies = new JPanel();
			jPanel_especies.setLayout(null);
			jPanel_especies.setBounds(new Rectangle(15, 50, 640, 390));
			jPanel_especies.setBorder(BorderFactory.createEtchedBorder());
			jPanel_especies.setName("especies_Panel");
			jPanel_especies.add(jLabel_especies, null);
			jPanel_especies.add(getJScrollPane_especies(), null);
		}
		return jPanel_especies;
	}
	/**
	 * CBTabela_especies sizes its columns from this pane's width.
	 */
	public JScrollPane getJScrollPane_especies() {
		if (jScrollPane_especies == null) {
			jScrollPane_especies = new JScrollPane();
			jScrollPane_especies.setBounds(new Rectangle(10, 36, 620, 340));
			jScrollPane_especies.setViewportView(getJTable_especies());
			// Unlike the panes on the Intervencoes and QInv pages, the horizontal bar appears only
			// when the table is wider than the 620-pixel pane.
			jScrollPane_especies.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_especies.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_especies.setName("especies_ScrollPane");
			jScrollPane_especies.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_especies;
	}
	/**
	 * jPanel_especies is assigned before its scroll pane asks for this table.
	 */
	public JTable_Tip getJTable_especies() {
		if (jTable_especies == null) {
			// Created once and shared by the viewport and by outside callers.
			jTable_especies = new JTable_Tip(48, 71, this.jPanel_especies);
			jTable_especies.setRowHeight(18);
		}
		return jTable_especies;
	}



	// Remover dados da página

	public void clear_page()
	{
		// Clears the species data only; the table picks up the change through that object.
		CBData.especies.clear();
	}


	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The group takes its title from the caption registered under "LocInter", and its one
		// subgroup is the species validation.
		String nome = fmeFrame.Paginas.getCaption("LocInter");
		CHValid_Grp g = new CHValid_Grp(nome);
		g.add_grp(CBData.especies.validar(null));
		return g;
	}
}
