// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the Application hands out the AppComponent.
package me.jessyan.art.base;

import me.jessyan.art.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
