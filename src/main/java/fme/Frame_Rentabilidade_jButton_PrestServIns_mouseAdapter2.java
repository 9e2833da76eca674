/*
 * Relays each mouse click, event included, to the jButton_PrestServIns_mouseClicked handler of the
 * Frame_actAgricolas passed to the constructor.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_Rentabilidade_jButton_PrestServIns_mouseAdapter2  extends MouseAdapter {
  Frame_actAgricolas adaptee;

  Frame_Rentabilidade_jButton_PrestServIns_mouseAdapter2(Frame_actAgricolas adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_PrestServIns_mouseClicked(e);
  }
}
