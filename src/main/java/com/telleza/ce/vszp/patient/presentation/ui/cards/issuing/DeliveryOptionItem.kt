/*
 * Renders one delivery option as padded, styled text inside a row, looking up that option's title
 * string resource by its index.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.DeliveryOptions
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.primary40

class DeliveryOptionItem(private val listOfDelivery: List<DeliveryOptions>) {
	/**
	 * Runs with a RowScope receiver, so it is only callable from inside a row. The itemIndex must
	 * lie within listOfDelivery, or the list lookup throws IndexOutOfBoundsException. Each title
	 * is a resource id that stringResource resolves.
	 */
	@Composable
	operator fun RowScope.invoke(itemIndex: Int, modifier: Modifier) =
		Text(
			text = stringResource(listOfDelivery[itemIndex].title),
			modifier = modifier
				.padding(start = 16.dp, top = 25.dp, bottom = 25.dp),
			style = label3.copy(color = primary40)
		)
}
