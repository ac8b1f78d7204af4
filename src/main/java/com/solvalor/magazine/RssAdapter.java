/*
 * Turns a list of RSS items into card rows for a list view, inflating the card layout once per row
 * and reusing rows through a holder kept in each view's tag. For each item it shows the trimmed
 * title, the formatted publication time and a description parsed as HTML. If the description holds
 * an image, the first image is loaded from its source address into the round image view and the
 * text is shown without markup. Otherwise the raw description text is shown and the image view is
 * hidden.
 */
package com.solvalor.magazine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvalor.rss.RssItem;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RssAdapter extends ArrayAdapter<RssItem> {
	/**
	 * Pattern gives day, short month name, year and 24-hour time; month names follow the default
	 * locale.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
	
	public RssAdapter(Context context,  ArrayList<RssItem> rssList) {
	
		super(context, R.layout.cardview, rssList);
		
	}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		
			RssItem rssData = getItem(position);
			ViewHolder viewHolder;
			if(convertView == null) {
				viewHolder = new ViewHolder();

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.cardview, parent, false);

				viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
				viewHolder.tvDescription = (TextView) convertView.findViewById(R.id.tvDescription);
				viewHolder.imgDescription = (CircleImageView) convertView.findViewById(R.id.imgDescription);
				viewHolder.tvPubDate = (TextView) convertView.findViewById(R.id.tvPubdate);
				convertView.setTag(viewHolder);
			}
			else {
				// A recycled row reuses its cached views instead of searching the layout again.
				viewHolder = (ViewHolder)convertView.getTag();
			}
		
			viewHolder.tvTitle.setText(rssData.getTitle().trim());
			
			String descriptionData = rssData.getDescription();
			Document doc = Jsoup.parse(descriptionData);
			Element elmt = doc.select("IMG").first(); 
			// Visibility is set in both branches because a recycled row keeps whatever state the
			// previous item left on it.
			if(elmt==null){
				viewHolder.tvDescription.setVisibility(View.VISIBLE);
				viewHolder.imgDescription.setVisibility(View.GONE); 
				viewHolder.tvDescription.setText(descriptionData.trim());
				
			}
			else{
				viewHolder.tvDescription.setVisibility(View.VISIBLE);
				viewHolder.imgDescription.setVisibility(View.VISIBLE);
				viewHolder.tvDescription.setText(doc.body().text());
				Picasso.with(getContext()).load(elmt.attr("src")).into(viewHolder.imgDescription);
			}
		
			viewHolder.tvPubDate.setText(dateFormat.format(rssData.getPubDate()));
		
		return convertView;
	}

		private static class ViewHolder
			{
				TextView tvTitle;
				TextView tvDescription;
				TextView tvPubDate;
				CircleImageView imgDescription;
			}
}
