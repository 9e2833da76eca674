package fme;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Estrutura fundiária: one titled panel a block of the operation. refresh lays out
 * CBTabela_oper_obj.numBlocos panels ('Nº de blocos da operação' on the sitActual2 page), stacked
 * from the top and the frame sized to fit, as Frame_sitActual.refresh stacks its panels.
 */
public class Frame_EstruturaFundiaria extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	/**
	 * Every block panel made so far; panel i is 'Bloco i+1'. Those beyond numBlocos are kept off
	 * the page and come back when the number grows again.
	 */
	private Vector<JPanel> blocos = new Vector<JPanel>();
	/**
	 * The panels on the page, top to bottom.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout values for refresh, as in Frame_sitActual: the first panel at y = top, each next
	 * one gap pixels below the one before, all at x = left with this width and height.
	 */
	private int top = 50, left = 15, gap = 10, width = 640, height = 60;

	public Frame_EstruturaFundiaria() {
		super();
		initialize();
		refresh();
	}

	/**
	 * Puts on the page one panel a block, CBTabela_oper_obj.numBlocos of them.
	 */
	public void refresh()
	{
		for (int i = 0; i < blocos.size(); i++)
			getJContentPane().remove(blocos.elementAt(i));

		panels = new Vector<JPanel>();
		for (int i = 0; i < CBTabela_oper_obj.numBlocos; i++) {
			panels.add(getJPanel_Bloco(i));
			getJContentPane().add(getJPanel_Bloco(i), null);
		}

		if (panels.size() > 0)
			panels.elementAt(0).setBounds(new Rectangle(left, top, width, height));
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY() + panels.elementAt(i-1).getHeight() + gap, width, height));

		getJContentPane().setSize(getPreferredSize());
		setSize(getPreferredSize());

		repaint();
	}

	/**
	 * Width is left + width + left = 670; height runs to the bottom of the last panel plus gap
	 * and 20 more.
	 */
	public Dimension getPreferredSize()
	{
		int bottom = top;
		if (panels != null && panels.size() > 0)
			bottom = panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight();
		return new Dimension(left + width + left, bottom + gap + 20);
	}

	private void initialize() {
		this.setSize(670, 130);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Estrutura fundiária");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(670, 130));
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/**
	 * The panel of block i+1, made the first time it is asked for.
	 */
	private JPanel getJPanel_Bloco(int i) {
		while (blocos.size() <= i) {
			JPanel jPanel_Bloco = new JPanel();
			jPanel_Bloco.setLayout(null);
			jPanel_Bloco.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
					"Bloco " + (blocos.size() + 1), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, fmeFrame.letra_titulo));
			jPanel_Bloco.setName("Bloco" + (blocos.size() + 1) + "_Panel");
			blocos.add(jPanel_Bloco);
		}
		return blocos.elementAt(i);
	}

	
	
	// Remover dados da página: no block keeps data of this page.

	public void clear_page()
	{
	}

	
	// Validar página: no block of this page has anything to check.

	public CHValid_Grp validar_pg()
	{
		return new CHValid_Grp(fmeFrame.Paginas.getCaption("EstruturaFundiaria"));
	}
}
