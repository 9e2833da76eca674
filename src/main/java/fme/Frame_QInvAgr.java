/*
 * Builds one fixed-layout form page with two tables, a Sim/Nao answer pair, an entity text field
 * and a free-text area, and supports printing, clearing and validating that page. Each component
 * is created lazily by its getter on first call and then reused. The constructor calls initialize,
 * which calls getJContentPane; that in turn runs the panel getters, which run the scroll-pane and
 * table getters. Printing works in two steps: print_page sets up the print_handler, and print then
 * renders pages through it. clear_page and validar_pg act on CBData objects rather than on the
 * components.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_QInvAgr extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_QInvAgr = null;
	private JScrollPane jScrollPane_QInvAgr = null;
	private JTable_Tip jTable_QInvAgr = null;
	private JTable_Tip jTable_QInvAgr1 = null;
	private JPanel jPanel_InfComp = null;
	private JLabel jLabel_InfComp = null;
	private JLabel jLabel_InfComp2 = null;
	private JScrollPane jScrollPane_InfComp = null;
	private JTextArea jTextArea_InfComp = null;
	private JPanel jPanel_Benef = null;
	private JTextField jTextField_Ent = null;
	private ButtonGroup jButtonGroup_clear = null;
	private ButtonGroup jButtonGroup_SN = null;
	private JLabel jLabel_QInvAgr1 = null;
	private JCheckBox jCheckBox_benefSim = null;
	private JCheckBox jCheckBox_benefNao = null;
	/**
	 * Public and created eagerly, but never added to a panel: it only joins the Sim/Nao button
	 * group, so selecting it leaves neither visible box selected.
	 */
	public JCheckBox jCheckBox_Clear = new JCheckBox();
	private JPanel jPanel_QInvAgr1 = null;
	private JLabel jLabel_QInvAgr2 = null;
	private JScrollPane jScrollPane_QInvAgr1 = null;
	
	
	public Frame_QInvAgr() {
		super();
		initialize();
	}
	private void initialize() {
		// The frame is taller than the 1222-pixel content pane, so there is blank space below the
		// last panel.
		this.setSize(670, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout means each child is placed only by the bounds its getter sets.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// getJContentPane must already have created jLabel_PAG, or reading its text here would
		// fail; the page title is that label's text.
		this.titulo = jLabel_PAG.getText();
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   Rela\u00e7\u00f5es das explora\u00e7\u00f5es agro-florestais");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.setSize(new Dimension(657, 1222));
			// The panels stack top to bottom: title at y 10, first table at 48, the Sim/Nao
			// question at 415, the second table at 479, and the complementary information at 826.
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_QInvAgr(), null);
			jContentPane.add(getJPanel_InfComp(), null);
			jContentPane.add(getJPanel_Benef(), null);
			jContentPane.add(getJPanel_QInvAgr1(), null);
		}
		return jContentPane;
	}
	
	
	public void enable_QInvAgr(){} 
	
	
	// Panel das respostas 
	
	private ButtonGroup getJButtonGroup_SN() {
		if (jButtonGroup_SN == null){
			jButtonGroup_SN = new ButtonGroup();
			// getJPanel_Benef calls this only after both check boxes exist, so the group never
			// receives a null button.
			jButtonGroup_SN.add(jCheckBox_benefSim);
			jButtonGroup_SN.add(jCheckBox_benefNao);
			// A ButtonGroup keeps at most one box selected, so Sim, Nao and the hidden clear box
			// exclude one another.
			jButtonGroup_SN.add(jCheckBox_Clear);
		}
		return jButtonGroup_SN;
	}
	
	private JPanel getJPanel_QInvAgr() {
		if (jPanel_QInvAgr == null) {
			jPanel_QInvAgr = new JPanel();
			jPanel_QInvAgr.setLayout(null);
			jPanel_QInvAgr.setBounds(new Rectangle(18, 48, 628, 362));
			jPanel_QInvAgr.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInvAgr.setName("QInvAgr_Panel");
			jPanel_QInvAgr.add(getJScrollPane_QInvAgr(), null);
		}
		return jPanel_QInvAgr;
	}
	public JScrollPane getJScrollPane_QInvAgr() {
		if (jScrollPane_QInvAgr == null) {
			jScrollPane_QInvAgr = new JScrollPane();
			jScrollPane_QInvAgr.setBounds(new Rectangle(10, 36, 610, 313));
			jScrollPane_QInvAgr.setViewportView(getJTable_QInvAgr());
			jScrollPane_QInvAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr.setName("QInvAgr_ScrollPane");
			jScrollPane_QInvAgr.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_QInvAgr;
	}
	public JTable_Tip getJTable_QInvAgr() {
		if (jTable_QInvAgr == null) {
			// Reached from getJPanel_QInvAgr after jPanel_QInvAgr has been assigned, so the table
			// gets the panel that will contain it.
			jTable_QInvAgr = new JTable_Tip(48,71, this.jPanel_QInvAgr );
			jTable_QInvAgr.setName("QInvAgr_Tabela");
			jTable_QInvAgr.setRowHeight(18);
		}
		return jTable_QInvAgr;
	}
	
	
	// Resposta da entidade gestora! 
	
	private JPanel getJPanel_InfComp() {
		if (jPanel_InfComp == null) {
			jLabel_InfComp2 = new JLabel();
			jLabel_InfComp2.setBounds(new Rectangle(14, 12, 609, 29));
			// The HTML body lets the JLabel break the prompt onto two lines within its 29-pixel
			// height.
			jLabel_InfComp2.setText("<html>Indicar a entidade p\u00fablica ou privada que assegure a gest\u00e3o e conserva\u00e7\u00e3o das infra-estruturas objeto <br/> de cada pedido de apoio:</html>");
			jLabel_InfComp2.setFont(fmeFrame.letra_titulo);
			jLabel_InfComp = new JLabel();
			jLabel_InfComp.setBounds(new Rectangle(15, 77, 609, 18));
			jLabel_InfComp.setText("Informa\u00e7\u00f5es complementares");
			jLabel_InfComp.setFont(fmeFrame.letra_titulo);
			jPanel_InfComp = new JPanel();
			jPanel_InfComp.setLayout(null);
			// Starts at y 826, below the second table panel, which ends at 479 + 331 = 810.
			jPanel_InfComp.setBounds(new Rectangle(18, 826, 631, 390));
			jPanel_InfComp.setName("fund_var_1_texto");
			jPanel_InfComp.setBorder(BorderFactory.createEtchedBorder());
			jPanel_InfComp.add(jLabel_InfComp, null);
			jPanel_InfComp.add(jLabel_InfComp2, null);
			jPanel_InfComp.add(getJScrollPane_InfComp(), null);
			jPanel_InfComp.add(getJTextField_Ent(), null);
		}
		return jPanel_InfComp;
	}

	private JScrollPane getJScrollPane_InfComp() {
		if (jScrollPane_InfComp == null) {
			jScrollPane_InfComp = new JScrollPane();
			jScrollPane_InfComp.setBounds(new Rectangle(15, 106, 606, 255));
			jScrollPane_InfComp.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_InfComp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_InfComp.setViewportView(getJTextArea_InfComp());
			jScrollPane_InfComp.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_InfComp;
	}
	public JTextArea getJTextArea_InfComp() {
		if (jTextArea_InfComp == null) {
			jTextArea_InfComp = new JTextArea();
			jTextArea_InfComp.setFont(fmeFrame.letra);
			// Wrapping at word boundaries keeps text inside the 606-pixel width; only the vertical
			// bar appears, and only when needed.
			jTextArea_InfComp.setLineWrap(true);
			jTextArea_InfComp.setWrapStyleWord(true);
			jTextArea_InfComp.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_InfComp;
	}
	
	public JTextField getJTextField_Ent() {
		if (jTextField_Ent == null) {
			jTextField_Ent = new JTextField();
			jTextField_Ent.setBounds(new Rectangle(15, 45, 605, 20));
			// The second call replaces the first, so the field sits at 14,42 with size 609x29,
			// just under the two-line prompt.
			jTextField_Ent.setBounds(new Rectangle(14, 42, 609, 29));
		}
		return jTextField_Ent;
	}
	
	
	// Imprimir... 
	
	  public void print_page()
	  {
	    // The current page caption supplies both the header title and the page number in the
	    // footer.
	    String nome = fmeFrame.Paginas.getCaption();
	    print_handler = new CHPrint(this);
	    print_handler.start();
	    // Scales the print to 5% wider than the second table; for example, a table 600 pixels wide
	    // gives a target width of 630.
	    print_handler.scaleToWidth((int)(1.05 *this.getJTable_QInvAgr1().getWidth()));
	    print_handler.margem_y   = 50;	    
	    print_handler.header = _lib.get_titulo(nome);
	    print_handler.footer_medida    = "Formulário PRODER";
	    print_handler.footer_pag       = _lib.get_pagina(nome);
	    // The footer shows the value of the promoter's "nome" field.
	    print_handler.footer_promotor  = CBData.Promotor.getByName("nome").v;
	    print_handler.print_page();
	  }
	  
	  public int  print(Graphics g, PageFormat pf, int pageIndex){
		  // print_handler is assigned here only by print_page, so print_page must run before any
		  // page is rendered through this method.
		  return print_handler.print(g, pf, pageIndex);
	  }
	  
	  
	  // Remover dados da páginas
		  
	    public void clear_page()
		{
			// Resets the data behind both tables, the entity answer and the Sim/Nao answer.
			CBData.QInvAgr.clear();
			CBData.RelPeqAgrInd.clear();
			CBData.InfQInv.clear();
			CBData.BenefOper.clear();
		}
	  
	//  Validar Pagina
	
	public    CHValid_Grp validar_pg()
	{
		// Looks up the caption by the key "QInvAgr", unlike print_page, which takes the current
		// caption.
		String nome = fmeFrame.Paginas.getCaption("QInvAgr");
		
		CHValid_Grp g = new CHValid_Grp(nome);
		// Each data object's messages become a separate group, in this order; the second table's
		// data is checked with validar2 rather than validar.
		g.add_grp(CBData.QInvAgr.validar(null));
	    g.add_grp(CBData.BenefOper.validar(null));
	    g.add_grp(CBData.informacoes.validar(null));
	    g.add_grp(CBData.RelPeqAgrInd.validar2(null));
	    g.add_grp(CBData.InfQInv.validar(null));
		return    g;
	}

	
	private JPanel getJPanel_Benef() {
		if(jPanel_Benef == null){
			jLabel_QInvAgr1 = new JLabel();
			jLabel_QInvAgr1.setFont(fmeFrame.letra_titulo);
			jLabel_QInvAgr1.setBounds(new Rectangle(10, 9, 354, 15));
			jLabel_QInvAgr1.setText("Existem pequenas agro-industrias benefici\u00e1rias da opera\u00e7\u00e3o");
			jPanel_Benef = new JPanel();
			jPanel_Benef.setLayout(null);
			jPanel_Benef.setName("painel_JPanel");
			jPanel_Benef.setBounds(new Rectangle(18, 415, 594, 61));
			jPanel_Benef.add(jLabel_QInvAgr1, null);
			jPanel_Benef.add(getJCheckBox_benefSim(), null);
			jPanel_Benef.add(getJCheckBox_benefNao(), null);
			// Called last so the group is built after both check boxes exist.
			getJButtonGroup_SN();
		}
		return jPanel_Benef;
	}
	public JCheckBox getJCheckBox_benefSim() {
		if (jCheckBox_benefSim == null) {
			jCheckBox_benefSim = new JCheckBox();
			jCheckBox_benefSim.setBounds(new Rectangle(388, -2, 56, 31));
			jCheckBox_benefSim.setText("Sim");
			jCheckBox_benefSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_benefSim;
	}
	
	public JCheckBox getJCheckBox_benefNao() {
		if (jCheckBox_benefNao == null) {
			jCheckBox_benefNao = new JCheckBox();
			jCheckBox_benefNao.setBounds(new Rectangle(388, 27, 53, 18));
			jCheckBox_benefNao.setText("Nao");
			// Sim has no explicit action command, but AbstractButton falls back to the button
			// text, so the two report "Sim" and "Nao".
			jCheckBox_benefNao.setActionCommand("Nao");
			jCheckBox_benefNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_benefNao;
	}
	private JPanel getJPanel_QInvAgr1() {
		if (jPanel_QInvAgr1 == null) {
			jLabel_QInvAgr2 = new JLabel();
			jLabel_QInvAgr2.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_QInvAgr2.setText("Rela\u00e7\u00e3o das pequenas agro-ind\u00fastrias");
			jLabel_QInvAgr2.setFont(fmeFrame.letra_titulo);
			jPanel_QInvAgr1 = new JPanel();
			jPanel_QInvAgr1.setLayout(null);
			jPanel_QInvAgr1.setName("QinvAgr1_Panel");
			jPanel_QInvAgr1.setBounds(new Rectangle(17, 479, 633, 331));
			jPanel_QInvAgr1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInvAgr1.add(jLabel_QInvAgr2, null);
			jPanel_QInvAgr1.add(getJScrollPane_QInvAgr1(), null);
		}
		return jPanel_QInvAgr1;
	}
	public JScrollPane getJScrollPane_QInvAgr1() {
		if (jScrollPane_QInvAgr1 == null) {
			jScrollPane_QInvAgr1 = new JScrollPane();
			jScrollPane_QInvAgr1.setBounds(new Rectangle(14, 36, 600, 277));
			jScrollPane_QInvAgr1.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_QInvAgr1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr1.setName("QInvAgr1_ScrollPane");
			jScrollPane_QInvAgr1.setViewportView(getJTable_QInvAgr1());
		}
		return jScrollPane_QInvAgr1;
	}
	        
	  public JTable_Tip getJTable_QInvAgr1() {
		  
		  	if (jTable_QInvAgr1 == null) {
		  		
				// jPanel_QInvAgr1 is assigned before getJScrollPane_QInvAgr1 runs, so the table
				// receives the panel that holds it.
				jTable_QInvAgr1 = new JTable_Tip(48,71, this.jPanel_QInvAgr1 );
				jTable_QInvAgr1.setRowHeight(18);
				jTable_QInvAgr1.setName("QInvAgr1_Tabela");
				
			}
			return jTable_QInvAgr1;
		}
	        
}
