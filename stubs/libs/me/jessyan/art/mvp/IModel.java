// Stand-in for MVPArt (me.jessyan.art), which no registry serves.
package me.jessyan.art.mvp;

public interface IModel {
    void onDestroy();
}
