/*
 * Forwards each mouse click to the Frame_actAgricolas given at construction, handing the event
 * unchanged to its jButton_VendasProdAdd_mouseClicked method.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_Rentabilidade_jButton_VendasProdAdd_mouseAdapter2  extends MouseAdapter {
  Frame_actAgricolas adaptee;

  Frame_Rentabilidade_jButton_VendasProdAdd_mouseAdapter2(Frame_actAgricolas adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_VendasProdAdd_mouseClicked(e);
  }
}
