/*
 * Builds the page where the operation and its objectives are described: a titled panel with one
 * word-wrapped text area inside a scroll pane, placed by absolute bounds. Lazy getters create each
 * component once, initialize wires them in through getJContentPane, and the public getter hands
 * out the text area itself. clear_page and validar_pg act on the shared CBData.obj_txt record.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Descrição dos objectivos da operação: the text of CBRegisto_obj_txt.
 */
public class Frame_Texto1B_2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Txt = null;
	private JLabel jLabel_Txt = null;
	private JScrollPane jScrollPane_Txt = null;
	private JTextArea jTextArea_Txt = null;


	public Frame_Texto1B_2() {
		super();
		initialize();
	}
	private void initialize() {
		this.setSize(670, 500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Read after setContentPane, since jLabel_PAG is created inside getJContentPane.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Descrição e Objectivos da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// Only the size is set here, not a preferred size; the frame is 500 tall, and the
			// panel inside ends at 50 + 420 = 470.
			jContentPane.setSize(new Dimension(670, 480));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Txt(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			jLabel_Txt = new JLabel();
			jLabel_Txt.setBounds(new Rectangle(15, 10, 600, 18));
			jLabel_Txt.setText("Descreva a operação e os seus objectivos (até 32000 caracteres)");
			jLabel_Txt.setFont(fmeFrame.letra_titulo);
			jPanel_Txt = new JPanel();
			jPanel_Txt.setLayout(null);
			jPanel_Txt.setBounds(new Rectangle(15, 50, 640, 420));
			jPanel_Txt.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt.add(jLabel_Txt, null);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
		}
		return jPanel_Txt;
	}
	private JScrollPane getJScrollPane_Txt() {
		if (jScrollPane_Txt == null) {
			jScrollPane_Txt = new JScrollPane();
			// The pane fills the panel below its label: x 15 to 625 inside the 640 wide panel, and
			// y 36 to 406 inside its 420 height.
			jScrollPane_Txt.setBounds(new Rectangle(15, 36, 610, 370));
			jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt.setViewportView(getJTextArea_Txt());
		}
		return jScrollPane_Txt;
	}
	public JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			// With line wrapping on, the text area tracks the viewport's width, so only the
			// vertical bar can ever appear.
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt;
	}



	// Remover dados da página

	public void clear_page()
	{
		// Clears only the shared record; the text area is not touched here.
		CBData.obj_txt.clear();
	}


	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The result group takes the caption registered under 'txt_desc_obj' and holds just this
		// record's validation.
		String nome = fmeFrame.Paginas.getCaption("txt_desc_obj");
		CHValid_Grp g = new CHValid_Grp(nome);
		g.add_grp(CBData.obj_txt.validar(null));
		return g;
	}
}
