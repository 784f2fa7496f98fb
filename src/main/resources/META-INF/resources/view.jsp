<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<ul>
	<li><a href="<portlet:renderURL><portlet:param name="mvcRenderCommandName" value="/app/view" /></portlet:renderURL>">/app/view</a></li>
	<li><a href="<portlet:renderURL><portlet:param name="mvcRenderCommandName" value="/app/view_entry" /></portlet:renderURL>">/app/view_entry</a></li>
	<li><a href="<portlet:renderURL><portlet:param name="mvcRenderCommandName" value="/titi" /></portlet:renderURL>">/titi</a></li>
	<li><a href="<portlet:renderURL><portlet:param name="mvcRenderCommandName" value="/offres" /></portlet:renderURL>">/offres</a></li>
	<li><a href="<portlet:renderURL><portlet:param name="mvcRenderCommandName" value="/offres2" /></portlet:renderURL>">/offres2</a></li>
	<li><a href="<portlet:actionURL name="/app/action" />">/app/action</a></li>
</ul>
