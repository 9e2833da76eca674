/*
 * Builds the rentabilidade page: a titled panel holding the CMPC table in a scroll pane, three row
 * buttons to its right and two VAB total fields below it, all placed by absolute bounds. The
 * constructor runs initialize, which builds the whole tree through lazy getters; each getter
 * creates its component on the first call and returns that same instance afterwards, so the public
 * getters hand other code the live components. Clicks on the buttons travel to the row methods of
 * the actAgricolas page, which pass them to CBData.CMPC. clear_page and validar_pg work on the
 * shared CBData records, not on the components.
 */
package fme;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The CMPC table with its add, insert and delete buttons. The buttons' listeners are the
 * Frame_Rentabilidade_jButton_CMPC*_mouseAdapter2 made on the actAgricolas page, which holds the
 * row handlers. fmeApp creates and registers that page before this one, so the button getters
 * find it in Paginas.
 */
public class Frame_Rentab extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_CMPC = null;
	private JLabel jLabel_CMPC = null;
	private JScrollPane jScrollPane_CMPC = null;
	private JTable_Tip jTable_CMPC = null;
	private JButton jButton_CMPCAdd = null;
	private JButton jButton_CMPCIns = null;
	private JButton jButton_CMPCDel = null;
	private JLabel jLabel_totVab = null;
	private JLabel jLabel_totVab1 = null;
	private JTextField jtext_totVab = null;
	private JTextField jtext_totVab1 = null;

	public Frame_Rentab() {
		super();
		initialize();
	}
	private void initialize() {
		this.setSize(670, 480);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// getContentPane returns the panel just set, so this repeats its null layout; every child
		// keeps exactly the bounds its getter gives it and nothing reflows.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// titulo is read only after setContentPane has run getJContentPane, because that is where
		// jLabel_PAG is created; moved above it, this line would meet a null label.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Rentabilidade da operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// 470 pixels tall: the CMPC panel starts at y 50 and is 415 tall, so it ends at 465,
			// inside a frame of 480.
			jContentPane.setSize(new Dimension(670, 470));
			jContentPane.setPreferredSize(new Dimension(670, 470));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_CMPC(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_CMPC() {
		if (jPanel_CMPC == null) {
			jLabel_CMPC = new JLabel();
			jLabel_CMPC.setBounds(new Rectangle(10, 8, 400, 18));
			jLabel_CMPC.setText("Custo de matérias primas");
			jLabel_CMPC.setFont(fmeFrame.letra_titulo);
			jLabel_totVab = new JLabel();
			// The totals sit below the scroll pane, which ends at y 32 + 305 = 337; the labels
			// take y 350 and 380, and their fields share those rows at x 330.
			jLabel_totVab.setBounds(new Rectangle(10, 350, 300, 20));
			jLabel_totVab.setText("VAB total sem projecto");
			jLabel_totVab.setFont(fmeFrame.letra);
			jLabel_totVab1 = new JLabel();
			jLabel_totVab1.setBounds(new Rectangle(10, 380, 300, 20));
			jLabel_totVab1.setText("VAB total com projecto");
			jLabel_totVab1.setFont(fmeFrame.letra);
			jPanel_CMPC = new JPanel();
			jPanel_CMPC.setLayout(null);
			jPanel_CMPC.setBounds(new Rectangle(15, 50, 640, 415));
			jPanel_CMPC.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CMPC.setName("CMPC_Panel");
			jPanel_CMPC.add(jLabel_CMPC, null);
			jPanel_CMPC.add(getJScrollPane_CMPC(), null);
			jPanel_CMPC.add(getJButton_CMPCAdd(), null);
			jPanel_CMPC.add(getJButton_CMPCIns(), null);
			jPanel_CMPC.add(getJButton_CMPCDel(), null);
			jPanel_CMPC.add(jLabel_totVab, null);
			jPanel_CMPC.add(jLabel_totVab1, null);
			jPanel_CMPC.add(getJtext_totVab(), null);
			jPanel_CMPC.add(getJtext_totVab1(), null);
		}
		return jPanel_CMPC;
	}
	public JScrollPane getJScrollPane_CMPC() {
		if (jScrollPane_CMPC == null) {
			jScrollPane_CMPC = new JScrollPane();
			// 530 wide from x 10 ends at x 540, leaving 8 pixels before the buttons at x 548.
			jScrollPane_CMPC.setBounds(new Rectangle(10, 32, 530, 305));
			jScrollPane_CMPC.setViewportView(getJTable_CMPC());
			// Both bars always show, so the viewport keeps the same size whether or not the table
			// overflows it.
			jScrollPane_CMPC.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_CMPC.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_CMPC.setName("CMPC_ScrollPane");
			jScrollPane_CMPC.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_CMPC;
	}
	/**
	 * The columns are far wider than the pane, so the table keeps their widths and scrolls
	 * sideways.
	 */
	public JTable_Tip getJTable_CMPC() {
		if (jTable_CMPC == null) {
			jTable_CMPC = new JTable_Tip();
			jTable_CMPC.setName("CMPC_Tabela");
			jTable_CMPC.setRowHeight(18);
			jTable_CMPC.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_CMPC;
	}
	private JButton getJButton_CMPCAdd() {
		if (jButton_CMPCAdd == null) {
			jButton_CMPCAdd = new JButton();
			// The three buttons share x 548 and width 84 and step down 30 pixels: 32, 62, 92.
			jButton_CMPCAdd.setBounds(new Rectangle(548, 32, 84, 24));
			jButton_CMPCAdd.setText("Adicionar");
			jButton_CMPCAdd.setFont(fmeFrame.letra);
			jButton_CMPCAdd.setMargin(new Insets(2, 2, 2, 2));
			// The page is looked up once, when the button is first built, and the adapter keeps
			// it; a lookup that returns another page type throws ClassCastException here, and a
			// null result passes the cast unchanged.
			jButton_CMPCAdd.addMouseListener(new Frame_Rentabilidade_jButton_CMPCAdd_mouseAdapter2(
					(Frame_actAgricolas) fmeFrame.Paginas.getPage("actAgricolas")));
		}
		return jButton_CMPCAdd;
	}
	private JButton getJButton_CMPCIns() {
		if (jButton_CMPCIns == null) {
			jButton_CMPCIns = new JButton();
			jButton_CMPCIns.setBounds(new Rectangle(548, 62, 84, 24));
			jButton_CMPCIns.setText("Inserir");
			jButton_CMPCIns.setFont(fmeFrame.letra);
			jButton_CMPCIns.setMargin(new Insets(2, 2, 2, 2));
			jButton_CMPCIns.addMouseListener(new Frame_Rentabilidade_jButton_CMPCIns_mouseAdapter2(
					(Frame_actAgricolas) fmeFrame.Paginas.getPage("actAgricolas")));
		}
		return jButton_CMPCIns;
	}
	private JButton getJButton_CMPCDel() {
		if (jButton_CMPCDel == null) {
			jButton_CMPCDel = new JButton();
			jButton_CMPCDel.setBounds(new Rectangle(548, 92, 84, 24));
			jButton_CMPCDel.setText("Eliminar");
			jButton_CMPCDel.setFont(fmeFrame.letra);
			jButton_CMPCDel.setMargin(new Insets(2, 2, 2, 2));
			jButton_CMPCDel.addMouseListener(new Frame_Rentabilidade_jButton_CMPCDel_mouseAdapter2(
					(Frame_actAgricolas) fmeFrame.Paginas.getPage("actAgricolas")));
		}
		return jButton_CMPCDel;
	}
	public JTextField getJtext_totVab() {
		if (jtext_totVab == null) {
			jtext_totVab = new JTextField();
			jtext_totVab.setBounds(new Rectangle(330, 350, 150, 20));
			// Right-aligned for figures, and left editable, unlike the read-only totals on the
			// aprovHidro page.
			jtext_totVab.setHorizontalAlignment(JTextField.RIGHT);
			jtext_totVab.setName("totVab_TextField");
		}
		return jtext_totVab;
	}
	public JTextField getJtext_totVab1() {
		if (jtext_totVab1 == null) {
			jtext_totVab1 = new JTextField();
			jtext_totVab1.setBounds(new Rectangle(330, 380, 150, 20));
			jtext_totVab1.setHorizontalAlignment(JTextField.RIGHT);
			jtext_totVab1.setName("totVab1_TextField");
		}
		return jtext_totVab1;
	}

	
	
	// Remover dados da página

	public void clear_page()
	{
		// Clears the shared CMPC and RentabProj records; no component of this page is touched
		// here.
		CBData.CMPC.clear();
		CBData.RentabProj.clear();
	}

	
	// Validar página

	public CHValid_Grp validar_pg()
	{
		// The group is named by the caption registered under 'Rentab', and only CMPC's validation
		// result joins it.
		String nome = fmeFrame.Paginas.getCaption("Rentab");
		CHValid_Grp g = new CHValid_Grp(nome);
		g.add_grp(CBData.CMPC.validar(null));
		return g;
	}
}
