package com.zennevex.onbodydanisan.fragment.home;

import androidx.lifecycle.ViewModel;

/**
 * The home tab's view model. The tab keeps its lists itself, so this holds nothing.
 */
public class HomeViewModel extends ViewModel {
}
