/*
 * Builds a fixed 670 by 290 page with a bordered title label and a bordered panel that holds a
 * second label and a scrolled JTable_Tip. Each getter creates its component on the first call and
 * returns the same one after that, so the build order follows the calls made from initialize.
 * Clearing and validating the page both act only on CBData.oper_obj: clearing empties that block,
 * and validating wraps the block's findings in a group named after this page's caption.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Objectivos da operação: the indicator table of CBTabela_oper_obj. Its row 'Nº de blocos da
 * operação' lays out the EstruturaFundiaria page.
 */
public class Frame_sitActual2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_objectivos = null;
	private JLabel jLabel_objectivos = null;
	private JScrollPane jScrollPane_objectivos = null;
	private JTable_Tip jTable_objectivos = null;

	public Frame_sitActual2() {
		super();
		initialize();
	}
	private void initialize() {
		// fmeFrame's page panel asks for the page's own size, so these 670 by 290 pixels are what
		// the window's scroll pane scrolls over.
		this.setSize(670, 290);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// This reads the title text that getJContentPane sets on jLabel_PAG, so it must come after
		// the setContentPane(getJContentPane()) call above.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Objectivos da operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// The layout is absolute: the title fills y 10 to 40, and the panel below starts at y
			// 50 and is 225 high, so it ends at 275 inside this 280 pixel pane.
			jContentPane.setSize(new Dimension(670, 280));
			jContentPane.setPreferredSize(new Dimension(670, 280));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_objectivos(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_objectivos() {
		if (jPanel_objectivos == null) {
			jLabel_objectivos = new JLabel();
			jLabel_objectivos.setBounds(new Rectangle(10, 8, 400, 18));
			jLabel_objectivos.setText("Objectivos Específicos");
			jLabel_objectivos.setFont(fmeFrame.letra_titulo);
			jPanel_objectivos = new JPanel();
			jPanel_objectivos.setLayout(null);
			jPanel_objectivos.setBounds(new Rectangle(15, 50, 640, 225));
			jPanel_objectivos.setBorder(BorderFactory.createEtchedBorder());
			jPanel_objectivos.setName("objectivos_Panel");
			jPanel_objectivos.add(jLabel_objectivos, null);
			jPanel_objectivos.add(getJScrollPane_objectivos(), null);
		}
		return jPanel_objectivos;
	}
	public JScrollPane getJScrollPane_objectivos() {
		if (jScrollPane_objectivos == null) {
			jScrollPane_objectivos = new JScrollPane();
			// These bounds are relative to jPanel_objectivos: the label fills y 8 to 26 and the
			// scroll pane runs from y 32 to 212, which leaves 13 pixels inside the 225 pixel
			// panel.
			jScrollPane_objectivos.setBounds(new Rectangle(10, 32, 620, 180));
			jScrollPane_objectivos.setViewportView(getJTable_objectivos());
			jScrollPane_objectivos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_objectivos.setName("objectivos_ScrollPane");
			jScrollPane_objectivos.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_objectivos;
	}
	public JTable_Tip getJTable_objectivos() {
		if (jTable_objectivos == null) {
			// The table is built with no rows or columns of its own; no model is set on it here.
			jTable_objectivos = new JTable_Tip();
			jTable_objectivos.setName("objectivos_Tabela");
			// At 18 pixels per row, the 180 pixel scroll pane shows fewer than ten rows, because
			// the column header shares that height; further rows bring up the vertical scroll bar.
			jTable_objectivos.setRowHeight(18);
		}
		return jTable_objectivos;
	}

	
	
	// Remover dados da página

	public void clear_page()
	{
		// Only the data block is cleared here; fmeFrame repaints the window after calling this
		// from the Limpar página command.
		CBData.oper_obj.clear();
	}

	
	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The caption comes from the page registry under the name sitActual2; for a name with no
		// page, getCaption gives "" and the group would then have an empty name.
		String nome = fmeFrame.Paginas.getCaption("sitActual2");
		CHValid_Grp g = new CHValid_Grp(nome);
		// The block's group is nested inside this page's group, so fmeFrame.validar lists the
		// block's messages under this page's caption.
		g.add_grp(CBData.oper_obj.validar(null));
		return g;
	}
}
