/*
 * Package-private message bean carrying a name card string; null is stored and returned as empty.
 */
package com.lannevan.yiling.ui.live.im;

class JoinMessage extends ImBaseBean {
    String nameCard;    //名片

    public String getNameCard() {
        return nameCard == null ? "" : nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard == null ? "" : nameCard;
    }
}
