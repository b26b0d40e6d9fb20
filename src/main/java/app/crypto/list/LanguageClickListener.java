/*
 * Reports a tap on a language row to the language adapter's listener, passing the language that
 * the row's holder holds at the moment of the click.
 */
package app.crypto.list;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {


    public final LanguageAdapter adapter;
    public final LanguageAdapter.ViewHolder holder;

    public LanguageClickListener(LanguageAdapter adapter, LanguageAdapter.ViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {

        adapter.listener.onLanguageSelected(holder.getLanguage());

    }

}
